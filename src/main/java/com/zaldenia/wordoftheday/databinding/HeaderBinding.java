/*
 * Maps R.layout.header to typed fields: a FrameLayout root, a nested RelativeLayout1, the
 * profileImage ImageView and textView1. bind checks the three children in declaration order and
 * stops at the first absent one, turning its id into a resource name for the exception. inflate
 * only feeds a fresh tree into bind.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike rootView, this RelativeLayout is not the root itself but a view looked up by id.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView textView1;

  private HeaderBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout RelativeLayout1,
      @NonNull ImageView profileImage, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.profileImage = profileImage;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when both RelativeLayout1 and textView1 are absent, only
      // RelativeLayout1 is reported.
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = (ImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new HeaderBinding((FrameLayout) rootView, RelativeLayout1, profileImage, textView1);
    }
    // getResourceName turns the int id into its package:type/name form for the message, which
    // reads better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
