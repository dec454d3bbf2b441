/*
 * Wraps an inflated onboarding_screen3 layout: a RelativeLayout root, a Button, an optional
 * ImageView and two required views. Both inflate overloads hand the inflated view to bind. bind
 * looks up each child by id, lets only the image be absent, and throws on the first required view
 * it cannot find.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class OnboardingScreen3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button go;

  /**
   * The only field that bind can leave null, so check it before use.
   */
  @Nullable
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textView;

  private OnboardingScreen3Binding(@NonNull RelativeLayout rootView, @NonNull Button go,
      @Nullable ImageView image, @NonNull LinearLayout linear, @NonNull TextView textView) {
    this.rootView = rootView;
    this.go = go;
    this.image = image;
    this.linear = linear;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreen3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is go, then linear, then textView; if go is missing, the message names R.id.go and the
    // later views are never looked up.
    missingId: {
      id = R.id.go;
      Button go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      // Optional view; may be null.
      ImageView image = rootView.findViewById(R.id.image);

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new OnboardingScreen3Binding((RelativeLayout) rootView, go, image, linear, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
