/*
 * Binds the activity_pronounce layout to twelve required views under a RelativeLayout root: a
 * toolbar and app bar, an ad container, two ImageButtons, a TextInputLayout, a TextInputEditText,
 * a card and four TextViews. Every instance comes from bind, called either directly or from an
 * inflate overload that inflates the layout first. bind checks each ID in declaration order and
 * throws a NullPointerException naming the first one absent. A returned instance therefore has
 * every field non-null.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenia.wordoftheday.R;

public final class ActivityPronounceBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, this root is a RelativeLayout, and the cast in bind depends on
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView earned;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageButton proAmerica;

  @NonNull
  public final ImageButton proUk;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView wordCard;

  @NonNull
  public final TextInputEditText wordField;

  /**
   * Private so only bind, after checking all twelve lookups, can construct it; the parameter order
   * mirrors the field order.
   */
  private ActivityPronounceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appbar, @NonNull TextView earned,
      @NonNull TextView hintTxt, @NonNull TextView points, @NonNull ImageButton proAmerica,
      @NonNull ImageButton proUk, @NonNull TextInputLayout textField, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull CardView wordCard, @NonNull TextInputEditText wordField) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appbar = appbar;
    this.earned = earned;
    this.hintTxt = hintTxt;
    this.points = points;
    this.proAmerica = proAmerica;
    this.proUk = proUk;
    this.textField = textField;
    this.title = title;
    this.toolbar = toolbar;
    this.wordCard = wordCard;
    this.wordField = wordField;
  }

  /**
   * Returns the RelativeLayout type directly, so callers need no cast to use RelativeLayout
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-derived layout params; the
   * caller must place it.
   */
  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_pronounce, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPronounceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup writes its ID to id before calling findViewById, so the code after this
    // block knows which one failed.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.earned;
      TextView earned = rootView.findViewById(id);
      if (earned == null) {
        break missingId;
      }

      id = R.id.hint_txt;
      TextView hintTxt = rootView.findViewById(id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pro_america;
      ImageButton proAmerica = rootView.findViewById(id);
      if (proAmerica == null) {
        break missingId;
      }

      id = R.id.pro_uk;
      ImageButton proUk = rootView.findViewById(id);
      if (proUk == null) {
        break missingId;
      }

      // textField is looked up as a TextInputLayout and word_field below as a TextInputEditText;
      // each must have that type in the layout for the assignment to succeed.
      id = R.id.textField;
      TextInputLayout textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.word_card;
      CardView wordCard = rootView.findViewById(id);
      if (wordCard == null) {
        break missingId;
      }

      id = R.id.word_field;
      TextInputEditText wordField = rootView.findViewById(id);
      if (wordField == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root of another type throws ClassCastException after
      // all lookups passed.
      return new ActivityPronounceBinding((RelativeLayout) rootView, adViewContainer, appbar,
          earned, hintTxt, points, proAmerica, proUk, textField, title, toolbar, wordCard,
          wordField);
    }
    // Only a break reaches here, so id is the first required ID missing, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
