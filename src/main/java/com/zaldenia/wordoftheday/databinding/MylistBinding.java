/*
 * Binds R.layout.mylist: a CardView root with the Itemname and textviewHeaderSeparator TextViews,
 * plus menuItemCardView, which is the root itself. bind searches Itemname first, takes the root as
 * the card, then searches textview_header_separator, and throws on the first id not found. inflate
 * just supplies a new tree.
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

/**
 * @noinspection all
 */
public final class MylistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Itemname;

  /**
   * Same object as rootView, exposed as a public field because rootView is private.
   */
  @NonNull
  public final CardView menuItemCardView;

  @NonNull
  public final TextView textviewHeaderSeparator;

  private MylistBinding(@NonNull CardView rootView, @NonNull TextView Itemname,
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
  public static MylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Itemname;
      TextView Itemname = (TextView) rootView.findViewById(id);
      if (Itemname == null) {
        break missingId;
      }

      // This cast sits between the two lookups and does not change id. A missing separator still
      // reports textview_header_separator, and a root that is not a CardView fails with
      // ClassCastException before that check.
      CardView menuItemCardView = (CardView) rootView;

      id = R.id.textview_header_separator;
      TextView textviewHeaderSeparator = (TextView) rootView.findViewById(id);
      if (textviewHeaderSeparator == null) {
        break missingId;
      }

      return new MylistBinding((CardView) rootView, Itemname, menuItemCardView,
          textviewHeaderSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
