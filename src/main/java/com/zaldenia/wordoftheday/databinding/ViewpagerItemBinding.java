/*
 * Binds the viewpager_item layout: a RelativeLayout root with two TextViews, population and
 * populationlabel. inflate builds the tree and passes the root to bind. bind resolves both IDs in
 * that order and creates the binding only when both views exist. A missing view makes bind throw a
 * NullPointerException carrying its resource name.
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

public final class ViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView population;

  @NonNull
  public final TextView populationlabel;

  private ViewpagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView population,
      @NonNull TextView populationlabel) {
    this.rootView = rootView;
    this.population = population;
    this.populationlabel = populationlabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false, inflate returns the root for bind to cast. parent, when
    // non-null, still shapes the root's layout params and is what addView attaches to below.
    View root = inflater.inflate(R.layout.viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.population;
      TextView population = rootView.findViewById(id);
      if (population == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the message names population, not this one.
      id = R.id.populationlabel;
      TextView populationlabel = rootView.findViewById(id);
      if (populationlabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, after both lookups have
      // passed.
      return new ViewpagerItemBinding((RelativeLayout) rootView, population, populationlabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
