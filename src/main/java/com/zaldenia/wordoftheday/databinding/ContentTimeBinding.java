/*
 * Wraps the RelativeLayout root of the content_time layout so callers can inflate it, or bind a
 * view already inflated, and reach it through getRoot. Both inflate overloads end in bind, which
 * only checks for null and casts, because no child views are exposed.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class ContentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentTimeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params without
    // attaching the view; attaching happens below only on request.
    View root = inflater.inflate(R.layout.content_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentTimeBinding((RelativeLayout) rootView);
  }
}
