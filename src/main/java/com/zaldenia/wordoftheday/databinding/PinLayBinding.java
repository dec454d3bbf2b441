/*
 * Wraps the pin_lay layout: a LinearLayout root with a RadioGroup, a Button and four RadioButtons,
 * all required. Both inflate overloads inflate without attaching through the inflater, add the
 * view to the parent only when asked, and pass it to bind. bind looks up the six children in a
 * fixed order and throws at the first one it cannot find, so a returned binding has no null
 * fields.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class PinLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById searches the whole tree below the root, so bind does not check whether the radio
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup myRadioGroup;

  /**
   * Bound from R.id.pincancel_but, whose name differs from this field's.
   */
  @NonNull
  public final Button pincancelBut;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  private PinLayBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup myRadioGroup,
      @NonNull Button pincancelBut, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4) {
    this.rootView = rootView;
    this.myRadioGroup = myRadioGroup;
    this.pincancelBut = pincancelBut;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pin_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If radioButton3 is missing, radioButton and radioButton2 have already been found but are
    // dropped, and the message names radioButton3, not radioButton4.
    missingId: {
      id = R.id.myRadioGroup;
      RadioGroup myRadioGroup = rootView.findViewById(id);
      if (myRadioGroup == null) {
        break missingId;
      }

      id = R.id.pincancel_but;
      Button pincancelBut = rootView.findViewById(id);
      if (pincancelBut == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PinLayBinding((LinearLayout) rootView, myRadioGroup, pincancelBut, radioButton,
          radioButton2, radioButton3, radioButton4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
