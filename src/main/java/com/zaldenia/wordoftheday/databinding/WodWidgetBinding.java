/*
 * Binds the wod_widget layout, a RelativeLayout root holding one TextView with the ID
 * appwidget_text. inflate builds the tree and calls bind, which finds that TextView and wraps it
 * with the root. When the TextView is absent, bind throws a NullPointerException naming the ID.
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

public final class WodWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  private WodWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetText) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WodWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WodWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned view is the RelativeLayout root rather than parent.
    // Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wod_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WodWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = rootView.findViewById(id);
      if (appwidgetText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout, or it throws ClassCastException.
      return new WodWidgetBinding((RelativeLayout) rootView, appwidgetText);
    }
    // With a single lookup, reaching here means appwidget_text was not found anywhere under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
