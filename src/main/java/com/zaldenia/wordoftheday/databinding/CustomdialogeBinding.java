/*
 * Gives typed access to the nine child views of the customdialoge layout under a RelativeLayout
 * root: a PieChartView from the hellocharts library, three Buttons, an ImageView, three TextViews
 * and a ProgressBar. inflate builds the tree and calls bind, which resolves each child by id in
 * declaration order and either constructs the binding or throws, naming the first missing id.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

import lecho.lib.hellocharts.view.PieChartView;

public final class CustomdialogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView locktext;

  @NonNull
  public final TextView retaketext;

  @NonNull
  public final ProgressBar scoreProgressbar;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button viewAns;

  @NonNull
  public final Button viewAns1;

  private CustomdialogeBinding(@NonNull RelativeLayout rootView, @NonNull PieChartView chart,
      @NonNull Button dialogButtonOK, @NonNull ImageView image, @NonNull TextView locktext,
      @NonNull TextView retaketext, @NonNull ProgressBar scoreProgressbar, @NonNull TextView text,
      @NonNull Button viewAns, @NonNull Button viewAns1) {
    this.rootView = rootView;
    this.chart = chart;
    this.dialogButtonOK = dialogButtonOK;
    this.image = image;
    this.locktext = locktext;
    this.retaketext = retaketext;
    this.scoreProgressbar = scoreProgressbar;
    this.text = text;
    this.viewAns = viewAns;
    this.viewAns1 = viewAns1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customdialoge, parent, false);
    // Attaching only after inflation keeps the parent's layout params while leaving the choice to
    // the caller; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order that decides the reported id: if chart and text are both
      // absent, the error names chart because it is checked first.
      id = R.id.chart;
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      Button dialogButtonOK = rootView.findViewById(id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.locktext;
      TextView locktext = rootView.findViewById(id);
      if (locktext == null) {
        break missingId;
      }

      id = R.id.retaketext;
      TextView retaketext = rootView.findViewById(id);
      if (retaketext == null) {
        break missingId;
      }

      // The layout id score_progressbar is exposed as the field scoreProgressbar, so a search for
      // the id string will not find the field name.
      id = R.id.score_progressbar;
      ProgressBar scoreProgressbar = rootView.findViewById(id);
      if (scoreProgressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewAns;
      Button viewAns = rootView.findViewById(id);
      if (viewAns == null) {
        break missingId;
      }

      id = R.id.viewAns1;
      Button viewAns1 = rootView.findViewById(id);
      if (viewAns1 == null) {
        break missingId;
      }

      // locktext, retaketext and text are all TextViews, and viewAns and viewAns1 are both
      // Buttons, so swapped arguments here would still compile; the order must match the
      // constructor.
      return new CustomdialogeBinding((RelativeLayout) rootView, chart, dialogButtonOK, image,
          locktext, retaketext, scoreProgressbar, text, viewAns, viewAns1);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
