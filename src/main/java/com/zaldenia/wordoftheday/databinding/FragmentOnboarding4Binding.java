/*
 * Binds the fragment_onboarding4 layout, a RelativeLayout root with seven named children: a
 * CheckBox, a Button go, two TextViews, a LinearLayout and two nested RelativeLayouts. Both
 * inflate overloads hand the new tree to bind, which finds each child by id in declaration order
 * and either builds the binding or throws, naming the first id it did not find.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class FragmentOnboarding4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button go;

  @NonNull
  public final TextView infoTxtCredits;

  @NonNull
  public final LinearLayout linear;

  /**
   * rel and relLayout are both RelativeLayouts found by separate ids; they are distinct from
   * rootView unless the root itself carries one of those ids, since findViewById also checks the
   * root.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final TextView textView;

  private FragmentOnboarding4Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull Button go, @NonNull TextView infoTxtCredits, @NonNull LinearLayout linear,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.go = go;
    this.infoTxtCredits = infoTxtCredits;
    this.linear = linear;
    this.rel = rel;
    this.relLayout = relLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding4, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException; with
    // false the parent only shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // checkbox is looked up first and textView last, so a layout missing both reports checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.go;
      Button go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.infoTxtCredits;
      TextView infoTxtCredits = rootView.findViewById(id);
      if (infoTxtCredits == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      // relLayout is checked after rel; because both are RelativeLayouts, their order here and in
      // the constructor call must stay matched, or each field would silently hold the other view.
      id = R.id.relLayout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new FragmentOnboarding4Binding((RelativeLayout) rootView, checkbox, go, infoTxtCredits,
          linear, rel, relLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
