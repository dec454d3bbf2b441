/*
 * Binds the tipslist layout to typed fields: a RelativeLayout root with two TextViews and two
 * ImageViews. inflate builds the tree and passes its root to bind. bind looks up date_txt,
 * favorite, message and share in that order and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class TipslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView share;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private TipslistBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTxt,
      @NonNull ImageView favorite, @NonNull TextView message, @NonNull ImageView share) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.favorite = favorite;
    this.message = message;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the root itself, which bind then
    // casts to RelativeLayout. parent still supplies layout params.
    View root = inflater.inflate(R.layout.tipslist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipslistBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // If date_txt and share are both missing, the exception names date_txt, because it is
      // checked first.
      id = R.id.date_txt;
      TextView dateTxt = rootView.findViewById(id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; this only happens after all
      // four views have been found.
      return new TipslistBinding((RelativeLayout) rootView, dateTxt, favorite, message, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
