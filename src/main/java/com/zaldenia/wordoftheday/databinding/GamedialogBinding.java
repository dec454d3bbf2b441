/*
 * Binds the gamedialog layout, a RelativeLayout root holding a Button exposed as collect and a
 * TextView exposed as congrats. Inflation ends in bind, which finds collect and then congrats by
 * id and builds the binding only when both exist, otherwise throwing with the missing id's
 * resource name.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class GamedialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button collect;

  @NonNull
  public final TextView congrats;

  private GamedialogBinding(@NonNull RelativeLayout rootView, @NonNull Button collect,
      @NonNull TextView congrats) {
    this.rootView = rootView;
    this.collect = collect;
    this.congrats = congrats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamedialog, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamedialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // collect is checked first, so a layout missing both views reports collect.
      id = R.id.collect;
      Button collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.congrats;
      TextView congrats = rootView.findViewById(id);
      if (congrats == null) {
        break missingId;
      }

      return new GamedialogBinding((RelativeLayout) rootView, collect, congrats);
    }
    // Only reached by a break, so id is the one whose lookup failed; getResourceName turns it into
    // a full name such as package:id/congrats for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
