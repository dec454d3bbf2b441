/*
 * Binds the favlist layout, a CardView root with two TextViews, Itemname and
 * textviewHeaderSeparator, and exposes the root a second time as menuItemCardView. bind finds
 * Itemname, reuses the root as the card view, then finds the separator, and throws with the id
 * name of the first TextView not found.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class FavlistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Itemname;

  /**
   * Same object as rootView: this card view is the root itself rather than a child.
   */
  @NonNull
  public final CardView menuItemCardView;

  @NonNull
  public final TextView textviewHeaderSeparator;

  private FavlistBinding(@NonNull CardView rootView, @NonNull TextView Itemname,
      @NonNull CardView menuItemCardView, @NonNull TextView textviewHeaderSeparator) {
    this.rootView = rootView;
    this.Itemname = Itemname;
    this.menuItemCardView = menuItemCardView;
    this.textviewHeaderSeparator = textviewHeaderSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.favlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Itemname;
      TextView Itemname = rootView.findViewById(id);
      if (Itemname == null) {
        break missingId;
      }

      // There is no lookup or null check here because the card is the root; the cast fails with
      // ClassCastException if the root is not a CardView.
      CardView menuItemCardView = (CardView) rootView;

      // The id textview_header_separator is exposed as textviewHeaderSeparator and is checked
      // after Itemname, so if both are missing the error names Itemname.
      id = R.id.textview_header_separator;
      TextView textviewHeaderSeparator = rootView.findViewById(id);
      if (textviewHeaderSeparator == null) {
        break missingId;
      }

      return new FavlistBinding((CardView) rootView, Itemname, menuItemCardView,
          textviewHeaderSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
