/*
 * Binds R.layout.native_express_ad_container, whose CardView root is exposed both as rootView and
 * as adCardView, with adViewContainer as the one child looked up by id. bind checks only that
 * FrameLayout. It fails only when ad_view_container is absent, or when the root or the child has
 * another type.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class NativeExpressAdContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final FrameLayout adViewContainer;

  private NativeExpressAdContainerBinding(@NonNull CardView rootView,
      @NonNull CardView adCardView, @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; with attachToParent false,
    // adding the card is left to the caller.
    View root = inflater.inflate(R.layout.native_express_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExpressAdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card, so no id is searched for it. A ClassCastException, not the
      // missing-id error, signals a root that is not a CardView.
      CardView adCardView = (CardView) rootView;

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      return new NativeExpressAdContainerBinding((CardView) rootView, adCardView, adViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
