/*
 * Holds the imgIcon ImageView and txtTitle TextView of R.layout.listview_item_row under a
 * RelativeLayout root. Callers either inflate a new row through inflate, which ends in bind, or
 * pass an existing row view straight to bind. Both paths run the same id checks and throw on the
 * first missing child.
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
public final class ListviewItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  private ListviewItemRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ListviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgIcon is checked before txtTitle, so a row lacking both reports imgIcon.
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListviewItemRowBinding((RelativeLayout) rootView, imgIcon, txtTitle);
    }
    // Reached only through a break, when id still holds the id that findViewById failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
