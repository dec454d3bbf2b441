/*
 * Binds the footer layout, a LinearLayout root holding four ImageViews, btn1 to btn4, and a nested
 * LinearLayout, linearL. inflate creates the tree and passes it to bind, which looks up the five
 * children by id in the order btn1, btn2, btn3, btn4, linearL and throws naming the first one
 * absent.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn4;

  /**
   * Found by id, so it is a separate reference from rootView unless the root itself carries the
   * linearL id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout linearL;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn1,
      @NonNull ImageView btn2, @NonNull ImageView btn3, @NonNull ImageView btn4,
      @NonNull LinearLayout linearL) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.linearL = linearL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes the reported id: with btn2 and btn4 both missing, the exception names
      // btn2.
      id = R.id.btn1;
      ImageView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      ImageView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.linearL;
      LinearLayout linearL = rootView.findViewById(id);
      if (linearL == null) {
        break missingId;
      }

      // The four ImageViews share one type, so swapping btn arguments here would compile but wire
      // each field to the wrong view.
      return new FooterBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, linearL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
