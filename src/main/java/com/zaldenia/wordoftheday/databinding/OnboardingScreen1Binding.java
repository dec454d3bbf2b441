/*
 * Wraps an inflated onboarding_screen1 layout, holding its RelativeLayout root and up to three
 * child views looked up by id. Both inflate overloads end in bind, which never fails for an absent
 * child, so callers must null-check each child field before use.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class OnboardingScreen1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ImageView imageView4;

  @Nullable
  public final LinearLayout linear;

  @Nullable
  public final TextView textView;

  private OnboardingScreen1Binding(@NonNull RelativeLayout rootView,
      @Nullable ImageView imageView4, @Nullable LinearLayout linear, @Nullable TextView textView) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linear = linear;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreen1Binding bind(@NonNull View rootView) {
    // None of the child views are required here; missing ones stay null.
    ImageView imageView4 = rootView.findViewById(R.id.imageView4);
    LinearLayout linear = rootView.findViewById(R.id.linear);
    TextView textView = rootView.findViewById(R.id.textView);
    // Even though no lookup can fail, this cast throws ClassCastException when rootView is not a
    // RelativeLayout.
    return new OnboardingScreen1Binding((RelativeLayout) rootView, imageView4, linear, textView);
  }
}
