/*
 * Binds the custom_title layout, whose root is itself a TextView, so the binding holds that single
 * view twice: once as the root and once as partName.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class CustomTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so changing its text changes the root view.
   */
  @NonNull
  public final TextView partName;

  private CustomTitleBinding(@NonNull TextView rootView, @NonNull TextView partName) {
    this.rootView = rootView;
    this.partName = partName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById lookup is needed because the view exposed as partName is the root; a root
    // that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new CustomTitleBinding((TextView) rootView, textView);
  }
}
