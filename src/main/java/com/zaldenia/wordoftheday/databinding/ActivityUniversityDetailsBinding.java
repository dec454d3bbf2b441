/*
 * Wraps the activity_university_details layout. inflate creates the tree, and bind resolves the
 * pager, tab strip and toolbar by id into final fields. bind throws with the resource name of the
 * first view it cannot find. Callers use getRoot as the content view and the typed fields after
 * that.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldenia.wordoftheday.R;

public final class ActivityUniversityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager detailPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private ActivityUniversityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager detailPager, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailPager = detailPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. The addView below does the attaching and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_university_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run pager, then tabs, then toolbar. If the pager is absent, the error names
    // detail_pager even when the others are missing too.
    missingId: {
      id = R.id.detail_pager;
      ViewPager detailPager = rootView.findViewById(id);
      if (detailPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, after all the
      // lookups have succeeded.
      return new ActivityUniversityDetailsBinding((CoordinatorLayout) rootView, detailPager, tabs,
          toolbar);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
