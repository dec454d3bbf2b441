/*
 * Binds the adapter layout, whose root is a CardView containing title, content and example text
 * views. bind takes the root as the card, finds the three text views by id, and throws with the
 * name of the first one that is absent. inflate builds the tree and then calls bind.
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

public final class AdapterBinding implements ViewBinding {
  /**
   * rootView and cardView refer to the same object, both set from the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView exampleTextView;

  @NonNull
  public final TextView titleTextView;

  private AdapterBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView contentTextView, @NonNull TextView exampleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentTextView = contentTextView;
    this.exampleTextView = exampleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached with the parent's layout params. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as the card without an id lookup. A root that is not a CardView throws
      // ClassCastException here, before id is ever assigned.
      CardView cardView = (CardView) rootView;

      // The text views are checked content, example, title. If several are absent, the earliest in
      // that order is named.
      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.exampleTextView;
      TextView exampleTextView = rootView.findViewById(id);
      if (exampleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root and card arguments are the same view, so the two fields always match.
      return new AdapterBinding((CardView) rootView, cardView, contentTextView, exampleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
