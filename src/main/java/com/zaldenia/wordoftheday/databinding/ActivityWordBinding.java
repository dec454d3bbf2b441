/*
 * Gives typed access to the activity_word layout. Its ConstraintLayout root holds eleven required
 * views: two flexbox containers, a button, four text views, a linear layout, a progress bar, an
 * animation view and an ad container. inflate produces the tree and passes it to bind. bind
 * resolves each view by id in a fixed order, stops at the first one that is absent and throws with
 * its resource name. An instance is created only when every view resolves, so each public field is
 * non-null once constructed.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.zaldenia.wordoftheday.R;

public final class ActivityWordBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * ansflex and flex have the same FlexboxLayout type, so only their ids tell them apart. If the
   * ids were swapped in the layout, the fields would swap with no error.
   */
  @NonNull
  public final FlexboxLayout ansflex;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final Button hint;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final LinearLayout linearL1;

  @NonNull
  public final TextView meaningTxt;

  @NonNull
  public final TextView pointsTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scoreTxt;

  /**
   * Private. The argument order must match the call in bind; several neighbouring parameters share
   * a type, so a swap would still compile.
   */
  private ActivityWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView,
      @NonNull FlexboxLayout ansflex, @NonNull FlexboxLayout flex, @NonNull Button hint,
      @NonNull TextView hintTxt, @NonNull LinearLayout linearL1, @NonNull TextView meaningTxt,
      @NonNull TextView pointsTxt, @NonNull ProgressBar progressBar, @NonNull TextView scoreTxt) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.ansflex = ansflex;
    this.flex = flex;
    this.hint = hint;
    this.hintTxt = hintTxt;
    this.linearL1 = linearL1;
    this.meaningTxt = meaningTxt;
    this.pointsTxt = pointsTxt;
    this.progressBar = progressBar;
    this.scoreTxt = scoreTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eleven lookups run in declaration order. If both hint and score_txt are absent, the
    // error names hint because it is checked first.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Each id is assigned just before its lookup, so a break leaves id holding the view that
      // failed.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ansflex;
      FlexboxLayout ansflex = rootView.findViewById(id);
      if (ansflex == null) {
        break missingId;
      }

      id = R.id.flex;
      FlexboxLayout flex = rootView.findViewById(id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.hint;
      Button hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_txt;
      TextView hintTxt = rootView.findViewById(id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.linearL1;
      LinearLayout linearL1 = rootView.findViewById(id);
      if (linearL1 == null) {
        break missingId;
      }

      id = R.id.meaningTxt;
      TextView meaningTxt = rootView.findViewById(id);
      if (meaningTxt == null) {
        break missingId;
      }

      id = R.id.points_txt;
      TextView pointsTxt = rootView.findViewById(id);
      if (pointsTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.score_txt;
      TextView scoreTxt = rootView.findViewById(id);
      if (scoreTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityWordBinding((ConstraintLayout) rootView, adViewContainer, animationView,
          ansflex, flex, hint, hintTxt, linearL1, meaningTxt, pointsTxt, progressBar, scoreTxt);
    }
    // Converts the failing id into its resource name, so the exception message names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
