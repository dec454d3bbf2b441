/*
 * Wraps an inflated onboarding_screen2 layout, holding its RelativeLayout root and three child
 * views that must all be present. Both inflate overloads pass the inflated view to bind, which
 * looks up each child by id and either builds the binding or throws.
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

public final class OnboardingScreen2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textView;

  private OnboardingScreen2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView3, @NonNull LinearLayout linear, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.linear = linear;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.onboarding_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreen2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so if imageView3 is found but linear is not, id still holds
    // R.id.linear at the break and the message names that resource.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeeded, so none of the fields are ever null.
      return new OnboardingScreen2Binding((RelativeLayout) rootView, imageView3, linear, textView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
