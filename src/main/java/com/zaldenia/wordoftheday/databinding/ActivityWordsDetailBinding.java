/*
 * Binds the activity_words_detail layout, whose RelativeLayout root holds navigation images, two
 * card views, two WrapContentViewPager pagers, several text views, a scroll view, a bottom
 * navigation bar, an ad container and an included toolbar section. bind resolves each view by id
 * in declaration order and throws with the name of the first missing id. The exception is info,
 * which is stored whether it is found or null. The included toolbar is wrapped by
 * ToolBarBinding.bind, so its children are reached through toolBar. inflate only builds the tree
 * and then calls bind.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldenia.wordoftheday.R;
import com.zaldenia.wordoftheday.WrapContentViewPager;

public final class ActivityWordsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView earned;

  @NonNull
  public final ImageView favorite;

  /**
   * The one field that may be null. Code that uses it must check for null before each access,
   * unlike every other field here.
   */
  @Nullable
  public final TextView info;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final ImageView next;

  @NonNull
  public final WrapContentViewPager pager;

  /**
   * pager and pager1 share a type, so only their ids keep them apart.
   */
  @NonNull
  public final WrapContentViewPager pager1;

  @NonNull
  public final TextView points;

  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding for the tool_bar subtree rather than the view itself.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private. The argument order mirrors the call at the end of bind, and info is the only
   * parameter that accepts null.
   */
  private ActivityWordsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull TextView dateText, @NonNull TextView earned,
      @NonNull ImageView favorite, @Nullable TextView info, @NonNull View linear,
      @NonNull ImageView next, @NonNull WrapContentViewPager pager,
      @NonNull WrapContentViewPager pager1, @NonNull TextView points,
      @NonNull RelativeLayout rLayout, @NonNull ScrollView scrollView,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.bottomNavigation = bottomNavigation;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.dateText = dateText;
    this.earned = earned;
    this.favorite = favorite;
    this.info = info;
    this.linear = linear;
    this.next = next;
    this.pager = pager;
    this.pager1 = pager1;
    this.points = points;
    this.rLayout = rLayout;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params. addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_words_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in the order they are declared, so the first absent one in that order is
    // the one reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.earned;
      TextView earned = rootView.findViewById(id);
      if (earned == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      id = R.id.info;
      // No null check follows, so a missing info view does not stop binding. If linear is absent
      // next, id is overwritten and the error names linear.
      TextView info = rootView.findViewById(id);

      id = R.id.linear;
      // Found as a generic View, so a view of any type with this id passes the check.
      View linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      // Assigning the generic findViewById result inserts a cast, so a view with this id but a
      // different type throws ClassCastException here instead of the missing-view error.
      WrapContentViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager1;
      WrapContentViewPager pager1 = rootView.findViewById(id);
      if (pager1 == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rLayout;
      RelativeLayout rLayout = rootView.findViewById(id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View, because only the nested binding below gives its children types.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested binding always receives a found view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root cast assumes a RelativeLayout at the top of the layout.
      return new ActivityWordsDetailBinding((RelativeLayout) rootView, adViewContainer, back,
          bottomNavigation, cardView, cardView1, dateText, earned, favorite, info, linear, next,
          pager, pager1, points, rLayout, scrollView, binding_toolBar);
    }
    // id is the last value assigned before the break. It is never info, because that lookup has no
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
