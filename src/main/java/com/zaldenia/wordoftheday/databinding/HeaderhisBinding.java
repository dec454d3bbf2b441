/*
 * Binds R.layout.headerhis, whose LinearLayout root must contain a TextView with id stickyView.
 * inflate builds the tree, optionally attaches it and delegates to bind, which returns the binding
 * or throws naming the absent view.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class HeaderhisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; bind only builds an instance after checking that this view is
   * non-null.
   */
  @NonNull
  public final TextView stickyView;

  private HeaderhisBinding(@NonNull LinearLayout rootView, @NonNull TextView stickyView) {
    this.rootView = rootView;
    this.stickyView = stickyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderhisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderhisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.headerhis, parent, false);
    // The view is attached here rather than by the inflater, so it is added once. A null parent
    // with attachToParent true throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderhisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stickyView;
      TextView stickyView = (TextView) rootView.findViewById(id);
      if (stickyView == null) {
        break missingId;
      }

      return new HeaderhisBinding((LinearLayout) rootView, stickyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
