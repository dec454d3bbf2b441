/*
 * Gives typed access to R.layout.name_list: a CardView root, also exposed as menuItemCardView,
 * with the Itemname and universityName TextViews, the icon ImageView and progressBar2. bind looks
 * the children up in field order and throws a NullPointerException naming the first missing id.
 * The inflate overloads create the tree and delegate to bind, so any instance has all its fields
 * set.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class NameListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Itemname;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView menuItemCardView;

  /**
   * Typed as ProgressBar, so the view with id progressBar2 must be a ProgressBar, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView universityName;

  private NameListBinding(@NonNull CardView rootView, @NonNull TextView Itemname,
      @NonNull ImageView icon, @NonNull CardView menuItemCardView, @NonNull ProgressBar progressBar2,
      @NonNull TextView universityName) {
    this.rootView = rootView;
    this.Itemname = Itemname;
    this.icon = icon;
    this.menuItemCardView = menuItemCardView;
    this.progressBar2 = progressBar2;
    this.universityName = universityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Itemname;
      TextView Itemname = (TextView) rootView.findViewById(id);
      if (Itemname == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The card needs no lookup since it is the root, and id keeps R.id.icon from the previous
      // step.
      CardView menuItemCardView = (CardView) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.university_name;
      TextView universityName = (TextView) rootView.findViewById(id);
      if (universityName == null) {
        break missingId;
      }

      return new NameListBinding((CardView) rootView, Itemname, icon, menuItemCardView,
          progressBar2, universityName);
    }
    // Example: a layout lacking both progressBar2 and university_name produces a message naming
    // progressBar2, because the search stops at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
