/*
 * Binds R.layout.new_app_widget, a LinearLayout root also exposed as background, with the idLabel
 * and idValue TextViews and a linearLayout found by id. bind takes the root as background first,
 * then checks id_label, id_value and linearLayout in order. It throws with the resource name of
 * the first one missing.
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
public final class NewAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; unlike linearLayout, it is not searched for.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final LinearLayout linearLayout;

  private NewAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView idLabel, @NonNull TextView idValue, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.background = background;
    this.idLabel = idLabel;
    this.idValue = idValue;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater build matching layout parameters for the root, even
    // though attaching happens separately below.
    View root = inflater.inflate(R.layout.new_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.id_label;
      TextView idLabel = (TextView) rootView.findViewById(id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.id_value;
      TextView idValue = (TextView) rootView.findViewById(id);
      if (idValue == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so if the root carried this id,
      // linearLayout and background would be the same view.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      return new NewAppWidgetBinding((LinearLayout) rootView, background, idLabel, idValue,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
