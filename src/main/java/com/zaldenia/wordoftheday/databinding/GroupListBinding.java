/*
 * Wraps a view inflated from R.layout.group_list, exposing its RelativeLayout root and the single
 * subItem TextView. inflate creates the tree and hands it to bind, which requires sub_item below
 * the root and throws if it is absent.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class GroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subItem;

  private GroupListBinding(@NonNull RelativeLayout rootView, @NonNull TextView subItem) {
    this.rootView = rootView;
    this.subItem = subItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so its layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sub_item;
      TextView subItem = (TextView) rootView.findViewById(id);
      if (subItem == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Binding any other view type fails here with
      // a ClassCastException rather than with the missing-id error.
      return new GroupListBinding((RelativeLayout) rootView, subItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
