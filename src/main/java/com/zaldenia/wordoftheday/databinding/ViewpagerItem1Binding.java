/*
 * Binds the viewpager_item1 layout to typed public fields. It has a RelativeLayout root with
 * fourteen child views: eight TextViews, two CardViews, two LinearLayouts, an ImageView and an
 * ImageButton. Both inflate overloads build the tree and call bind. bind looks each view up by ID
 * in a fixed order and calls the private constructor only after all of them are found. When one is
 * missing, the checks stop at it and a NullPointerException names that ID, so a built binding
 * never holds a null field.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class ViewpagerItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anto;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView example1;

  @NonNull
  public final TextView example2;

  @NonNull
  public final CardView exampleCard;

  /**
   * Shares its ID name with the favorite field of the tips list binding. Each binding resolves
   * R.id.favorite only within its own root's subtree, so the two do not collide.
   */
  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView partSpeech;

  @NonNull
  public final TextView pronounce;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView syno;

  @NonNull
  public final CardView wordCard;

  /**
   * Only stores the views as given; bind is its only caller and has already rejected nulls.
   */
  private ViewpagerItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView anto,
      @NonNull TextView country, @NonNull TextView example1, @NonNull TextView example2,
      @NonNull CardView exampleCard, @NonNull ImageView favorite,
      @NonNull ImageButton imageButton, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull TextView partSpeech, @NonNull TextView pronounce, @NonNull TextView rank,
      @NonNull TextView syno, @NonNull CardView wordCard) {
    this.rootView = rootView;
    this.anto = anto;
    this.country = country;
    this.example1 = example1;
    this.example2 = example2;
    this.exampleCard = exampleCard;
    this.favorite = favorite;
    this.imageButton = imageButton;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.partSpeech = partSpeech;
    this.pronounce = pronounce;
    this.rank = rank;
    this.syno = syno;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root are not applied and the root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the RelativeLayout root that bind
    // casts, not parent. The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItem1Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // Checks run in the order of these assignments. For example, with both anto and word_card
      // missing, the exception names anto.
      id = R.id.anto;
      TextView anto = rootView.findViewById(id);
      if (anto == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.example1;
      TextView example1 = rootView.findViewById(id);
      if (example1 == null) {
        break missingId;
      }

      id = R.id.example2;
      TextView example2 = rootView.findViewById(id);
      if (example2 == null) {
        break missingId;
      }

      id = R.id.example_card;
      CardView exampleCard = rootView.findViewById(id);
      if (exampleCard == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.partSpeech;
      TextView partSpeech = rootView.findViewById(id);
      if (partSpeech == null) {
        break missingId;
      }

      id = R.id.pronounce;
      TextView pronounce = rootView.findViewById(id);
      if (pronounce == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.syno;
      TextView syno = rootView.findViewById(id);
      if (syno == null) {
        break missingId;
      }

      id = R.id.word_card;
      CardView wordCard = rootView.findViewById(id);
      if (wordCard == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The cast still requires the view passed to bind to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ViewpagerItem1Binding((RelativeLayout) rootView, anto, country, example1, example2,
          exampleCard, favorite, imageButton, linear1, linear2, partSpeech, pronounce, rank, syno,
          wordCard);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
