/*
 * Binds the activity_university_list layout, including a header section that gets its own binding
 * object. bind looks up the ad container, the header root and the toolbar in turn, and wraps the
 * header view with UheaderBinding.bind. It throws with the name of the first id that is not found.
 * inflate builds the tree and then calls bind.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class ActivityUniversityListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Holds a binding object for the header subtree rather than a bare view, so code reaches the
   * header's children through that object.
   */
  @NonNull
  public final UheaderBinding header;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUniversityListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull UheaderBinding header,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. attachToParent is handled by the separate addView, which expects a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_university_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because the header's subtree is given types by the
      // UheaderBinding.bind call below.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the toolbar check, so the header is wrapped even when binding later fails on a
      // missing toolbar.
      UheaderBinding binding_header = UheaderBinding.bind(header);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes a CoordinatorLayout at the top of the layout; any other type
      // throws ClassCastException.
      return new ActivityUniversityListBinding((CoordinatorLayout) rootView, adViewContainer,
          binding_header, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
