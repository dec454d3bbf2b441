/*
 * Gives typed access to the views of R.layout.group_header: the RelativeLayout root, the header
 * TextView and the helpGroupIndicator ImageView. Both inflate overloads end in bind. bind looks
 * each child up by id and either builds the binding or throws, so a returned binding holds no null
 * field.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class GroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView helpGroupIndicator;

  private GroupHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull ImageView helpGroupIndicator) {
    this.rootView = rootView;
    this.header = header;
    this.helpGroupIndicator = helpGroupIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater only borrows parent's layout
    // parameters. The addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being searched, so a break leaves it on the first missing view. If
    // header exists but help_group_indicator does not, the message names help_group_indicator.
    missingId: {
      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help_group_indicator;
      ImageView helpGroupIndicator = (ImageView) rootView.findViewById(id);
      if (helpGroupIndicator == null) {
        break missingId;
      }

      return new GroupHeaderBinding((RelativeLayout) rootView, header, helpGroupIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
