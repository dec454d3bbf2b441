/*
 * Binds the anslist layout, a CardView root holding nine text views, an image view and a
 * RelativeLayout. bind looks up these eleven child views by id in a fixed order and throws with
 * the resource name of the first one that is absent. The card itself is taken directly from the
 * root instead of being looked up. inflate creates the tree and then calls bind, so both paths
 * return an instance whose fields are all non-null.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class AnslistBinding implements ViewBinding {
  /**
   * Same object as menuItemCardView; both come from the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answertxt;

  @NonNull
  public final TextView chosen;

  @NonNull
  public final TextView chosentxt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout linearL;

  /**
   * meaning, meaning1, meaningtxt and meaningtxt1 are all TextViews, so only their ids keep them
   * apart. bind must pass them to the constructor in matching order.
   */
  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView meaning1;

  @NonNull
  public final TextView meaningtxt;

  @NonNull
  public final TextView meaningtxt1;

  @NonNull
  public final CardView menuItemCardView;

  @NonNull
  public final TextView question;

  /**
   * Private, and reached only from bind once every lookup has succeeded.
   */
  private AnslistBinding(@NonNull CardView rootView, @NonNull TextView answer,
      @NonNull TextView answertxt, @NonNull TextView chosen, @NonNull TextView chosentxt,
      @NonNull ImageView imageView2, @NonNull RelativeLayout linearL, @NonNull TextView meaning,
      @NonNull TextView meaning1, @NonNull TextView meaningtxt, @NonNull TextView meaningtxt1,
      @NonNull CardView menuItemCardView, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.answertxt = answertxt;
    this.chosen = chosen;
    this.chosentxt = chosentxt;
    this.imageView2 = imageView2;
    this.linearL = linearL;
    this.meaning = meaning;
    this.meaning1 = meaning1;
    this.meaningtxt = meaningtxt;
    this.meaningtxt1 = meaningtxt1;
    this.menuItemCardView = menuItemCardView;
    this.question = question;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the parent supplies only layout params. The optional attach is done by
    // addView and expects a non-null parent.
    View root = inflater.inflate(R.layout.anslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnslistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow a fixed order. For example, with both meaning1 and question missing, the
    // message names meaning1.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answertxt;
      TextView answertxt = rootView.findViewById(id);
      if (answertxt == null) {
        break missingId;
      }

      id = R.id.chosen;
      TextView chosen = rootView.findViewById(id);
      if (chosen == null) {
        break missingId;
      }

      id = R.id.chosentxt;
      TextView chosentxt = rootView.findViewById(id);
      if (chosentxt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearL;
      RelativeLayout linearL = rootView.findViewById(id);
      if (linearL == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = rootView.findViewById(id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.meaning1;
      TextView meaning1 = rootView.findViewById(id);
      if (meaning1 == null) {
        break missingId;
      }

      id = R.id.meaningtxt;
      TextView meaningtxt = rootView.findViewById(id);
      if (meaningtxt == null) {
        break missingId;
      }

      id = R.id.meaningtxt1;
      TextView meaningtxt1 = rootView.findViewById(id);
      if (meaningtxt1 == null) {
        break missingId;
      }

      // The card is the root itself, cast without a lookup. A root that is not a CardView throws
      // ClassCastException here, after the earlier lookups have succeeded.
      CardView menuItemCardView = (CardView) rootView;

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // rootView and menuItemCardView receive the same object.
      return new AnslistBinding((CardView) rootView, answer, answertxt, chosen, chosentxt,
          imageView2, linearL, meaning, meaning1, meaningtxt, meaningtxt1, menuItemCardView,
          question);
    }
    // id holds the last id assigned before the break. The root cast sets no id, so the card can
    // never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
