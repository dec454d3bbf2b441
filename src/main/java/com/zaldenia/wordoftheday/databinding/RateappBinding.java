/*
 * Wraps the rateapp layout: a LinearLayout root with five TextViews, all required. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each TextView by id and either
 * builds the binding or throws NullPointerException naming the first one absent.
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

public final class RateappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five fields is typed TextView, so a view of another type under one of these ids
   * makes bind throw ClassCastException instead.
   */
  @NonNull
  public final TextView fivestars;

  @NonNull
  public final TextView onetotwostars;

  @NonNull
  public final TextView ratedesc;

  @NonNull
  public final TextView ratetitle;

  @NonNull
  public final TextView threetofourstars;

  private RateappBinding(@NonNull LinearLayout rootView, @NonNull TextView fivestars,
      @NonNull TextView onetotwostars, @NonNull TextView ratedesc, @NonNull TextView ratetitle,
      @NonNull TextView threetofourstars) {
    this.rootView = rootView;
    this.fivestars = fivestars;
    this.onetotwostars = onetotwostars;
    this.ratedesc = ratedesc;
    this.ratetitle = ratetitle;
    this.threetofourstars = threetofourstars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateappBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rateapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateappBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the alphabetical order of the names, which is also the field order:
    // fivestars, onetotwostars, ratedesc, ratetitle, threetofourstars. With ratedesc and ratetitle
    // both missing, only ratedesc is reported.
    missingId: {
      id = R.id.fivestars;
      TextView fivestars = rootView.findViewById(id);
      if (fivestars == null) {
        break missingId;
      }

      id = R.id.onetotwostars;
      TextView onetotwostars = rootView.findViewById(id);
      if (onetotwostars == null) {
        break missingId;
      }

      id = R.id.ratedesc;
      TextView ratedesc = rootView.findViewById(id);
      if (ratedesc == null) {
        break missingId;
      }

      id = R.id.ratetitle;
      TextView ratetitle = rootView.findViewById(id);
      if (ratetitle == null) {
        break missingId;
      }

      id = R.id.threetofourstars;
      TextView threetofourstars = rootView.findViewById(id);
      if (threetofourstars == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new RateappBinding((LinearLayout) rootView, fivestars, onetotwostars, ratedesc,
          ratetitle, threetofourstars);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
