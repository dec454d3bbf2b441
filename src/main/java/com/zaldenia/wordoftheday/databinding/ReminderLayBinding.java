/*
 * Wraps the reminder_lay layout: a LinearLayout root with four CheckBoxes and a Button, all
 * required. Both inflate overloads inflate the layout and pass it to bind. bind looks up each
 * child by id and throws NullPointerException naming the first one it cannot find.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class ReminderLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox fields follow text order of their names, so checkbox11 comes before checkbox2
   * both here and in the lookups in bind.
   */
  @NonNull
  public final CheckBox checkbox11;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox8;

  /**
   * Uses the same R.id.pincancel_but constant as PinLayBinding; each binding searches only its own
   * root, so the two never find each other's button.
   */
  @NonNull
  public final Button pincancelBut;

  private ReminderLayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox11,
      @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox5, @NonNull CheckBox checkbox8,
      @NonNull Button pincancelBut) {
    this.rootView = rootView;
    this.checkbox11 = checkbox11;
    this.checkbox2 = checkbox2;
    this.checkbox5 = checkbox5;
    this.checkbox8 = checkbox8;
    this.pincancelBut = pincancelBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reminder_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With all checkboxes present but no pincancel_but view, four lookups succeed and the message
    // names pincancel_but.
    missingId: {
      id = R.id.checkbox11;
      CheckBox checkbox11 = rootView.findViewById(id);
      if (checkbox11 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      CheckBox checkbox5 = rootView.findViewById(id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox8;
      CheckBox checkbox8 = rootView.findViewById(id);
      if (checkbox8 == null) {
        break missingId;
      }

      id = R.id.pincancel_but;
      Button pincancelBut = rootView.findViewById(id);
      if (pincancelBut == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ReminderLayBinding((LinearLayout) rootView, checkbox11, checkbox2, checkbox5,
          checkbox8, pincancelBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
