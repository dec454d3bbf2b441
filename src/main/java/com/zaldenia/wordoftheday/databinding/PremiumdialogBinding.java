/*
 * Wraps the premiumdialog layout: a RelativeLayout root with two Buttons and a TextView, all
 * required. Both inflate overloads inflate the layout and pass it to bind. bind looks up the
 * children in the order collect, congrats, ok, and throws NullPointerException naming the first
 * one absent.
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

public final class PremiumdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button collect;

  @NonNull
  public final TextView congrats;

  @NonNull
  public final Button ok;

  private PremiumdialogBinding(@NonNull RelativeLayout rootView, @NonNull Button collect,
      @NonNull TextView congrats, @NonNull Button ok) {
    this.rootView = rootView;
    this.collect = collect;
    this.congrats = congrats;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.premiumdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collect;
      Button collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.congrats;
      // findViewById is generic, so if the view with this id is not a TextView, this assignment
      // throws ClassCastException, not the missing-view exception.
      TextView congrats = rootView.findViewById(id);
      if (congrats == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new PremiumdialogBinding((RelativeLayout) rootView, collect, congrats, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
