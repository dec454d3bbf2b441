/*
 * Binds the activity_premium_new layout to typed, final view references, so callers reach its
 * views without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks each ID up under that root and throws a NullPointerException naming the
 * first required ID it cannot find. Otherwise it builds one immutable instance whose root, a
 * CoordinatorLayout, is returned by getRoot. Three Button fields may be null; every other field is
 * non-null once an instance exists.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldenia.wordoftheday.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Each public field mirrors one view ID
 * of the layout, with underscores turned into camel case: ad_view_container becomes
 * adViewContainer. IDs without underscores keep their spelling, which is why MainPremiumLayout and
 * Premiumtxt start with a capital.
 */
public final class ActivityPremiumNewBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; the cast in bind
   * requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout MainPremiumLayout;

  @NonNull
  public final TextView Premiumtxt;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout benefitstxt;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView infoTxt;

  /**
   * Nullable because bind stores whatever findViewById returns for this ID without checking it, so
   * callers must null-check before use.
   */
  @Nullable
  public final Button monpremiumbuybtn;

  @NonNull
  public final CardView monthCard;

  @NonNull
  public final CardView monthCardSelected;

  @NonNull
  public final RelativeLayout monthRel;

  @NonNull
  public final RelativeLayout monthRelSelected;

  @NonNull
  public final TextView monthlytext;

  @NonNull
  public final TextView monthlytext1;

  @NonNull
  public final TextView monthlytext1Selected;

  @NonNull
  public final TextView monthlytext2;

  @NonNull
  public final TextView monthlytext2Selected;

  @NonNull
  public final TextView monthlytextSelected;

  @NonNull
  public final LinearLayout premiumbtnslayout;

  /**
   * Unlike the three other buy buttons this one is required; bind throws if it is absent.
   */
  @NonNull
  public final Button premiumbuybtn;

  /**
   * Nullable for the same reason as monpremiumbuybtn: its lookup is never checked.
   */
  @Nullable
  public final Button quarpremiumbuybtn;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CardView yearCard;

  @NonNull
  public final CardView yearCardUnselected;

  @NonNull
  public final RelativeLayout yearRel;

  @NonNull
  public final RelativeLayout yearRelUnselected;

  @NonNull
  public final TextView yearlytext;

  @NonNull
  public final TextView yearlytext1;

  @NonNull
  public final TextView yearlytext1Unselected;

  @NonNull
  public final TextView yearlytext2;

  @NonNull
  public final TextView yearlytext2Unselected;

  @NonNull
  public final TextView yearlytextUnselected;

  /**
   * Nullable as well; it is the last optional lookup in bind and the constructor's last argument.
   */
  @Nullable
  public final Button yearpremiumbuybtn;

  private ActivityPremiumNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout MainPremiumLayout, @NonNull TextView Premiumtxt,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull LinearLayout benefitstxt, @NonNull BottomNavigationView bottomNavigation,
      @NonNull CardView cardView, @NonNull CardView cardView1, @NonNull TextView infoTxt,
      @Nullable Button monpremiumbuybtn, @NonNull CardView monthCard,
      @NonNull CardView monthCardSelected, @NonNull RelativeLayout monthRel,
      @NonNull RelativeLayout monthRelSelected, @NonNull TextView monthlytext,
      @NonNull TextView monthlytext1, @NonNull TextView monthlytext1Selected,
      @NonNull TextView monthlytext2, @NonNull TextView monthlytext2Selected,
      @NonNull TextView monthlytextSelected, @NonNull LinearLayout premiumbtnslayout,
      @NonNull Button premiumbuybtn, @Nullable Button quarpremiumbuybtn, @NonNull LinearLayout rel,
      @NonNull ScrollView scrollView, @NonNull TextView text, @NonNull TextView text1,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull CardView yearCard,
      @NonNull CardView yearCardUnselected, @NonNull RelativeLayout yearRel,
      @NonNull RelativeLayout yearRelUnselected, @NonNull TextView yearlytext,
      @NonNull TextView yearlytext1, @NonNull TextView yearlytext1Unselected,
      @NonNull TextView yearlytext2, @NonNull TextView yearlytext2Unselected,
      @NonNull TextView yearlytextUnselected, @Nullable Button yearpremiumbuybtn) {
    this.rootView = rootView;
    this.MainPremiumLayout = MainPremiumLayout;
    this.Premiumtxt = Premiumtxt;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.benefitstxt = benefitstxt;
    this.bottomNavigation = bottomNavigation;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.infoTxt = infoTxt;
    this.monpremiumbuybtn = monpremiumbuybtn;
    this.monthCard = monthCard;
    this.monthCardSelected = monthCardSelected;
    this.monthRel = monthRel;
    this.monthRelSelected = monthRelSelected;
    this.monthlytext = monthlytext;
    this.monthlytext1 = monthlytext1;
    this.monthlytext1Selected = monthlytext1Selected;
    this.monthlytext2 = monthlytext2;
    this.monthlytext2Selected = monthlytext2Selected;
    this.monthlytextSelected = monthlytextSelected;
    this.premiumbtnslayout = premiumbtnslayout;
    this.premiumbuybtn = premiumbuybtn;
    this.quarpremiumbuybtn = quarpremiumbuybtn;
    this.rel = rel;
    this.scrollView = scrollView;
    this.text = text;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.yearCard = yearCard;
    this.yearCardUnselected = yearCardUnselected;
    this.yearRel = yearRel;
    this.yearRelUnselected = yearRelUnselected;
    this.yearlytext = yearlytext;
    this.yearlytext1 = yearlytext1;
    this.yearlytext1Unselected = yearlytext1Unselected;
    this.yearlytext2 = yearlytext2;
    this.yearlytext2Unselected = yearlytext2Unselected;
    this.yearlytextUnselected = yearlytextUnselected;
    this.yearpremiumbuybtn = yearpremiumbuybtn;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and the
   * caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot stays false and attaching happens separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_premium_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout or a tree with the same IDs. For example, a
   * tree that has every ID before back but lacks R.id.back makes this throw with back's resource
   * name, and no later ID is checked.
   */
  @NonNull
  public static ActivityPremiumNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup first stores its ID in id, so a break out of this block leaves id
    // holding exactly the ID that was not found. The statements after the block run only on that
    // path, because the success path returns inside it.
    missingId: {
      id = R.id.MainPremiumLayout;
      RelativeLayout MainPremiumLayout = rootView.findViewById(id);
      if (MainPremiumLayout == null) {
        break missingId;
      }

      id = R.id.Premiumtxt;
      TextView Premiumtxt = rootView.findViewById(id);
      if (Premiumtxt == null) {
        break missingId;
      }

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

      id = R.id.benefitstxt;
      LinearLayout benefitstxt = rootView.findViewById(id);
      if (benefitstxt == null) {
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

      id = R.id.info_txt;
      TextView infoTxt = rootView.findViewById(id);
      if (infoTxt == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      Button monpremiumbuybtn = rootView.findViewById(R.id.monpremiumbuybtn);

      // The optional lookup just above neither updates id nor breaks. A null result for that
      // button therefore passes straight into the constructor, while a failure here still reports
      // month_card.
      id = R.id.month_card;
      CardView monthCard = rootView.findViewById(id);
      if (monthCard == null) {
        break missingId;
      }

      id = R.id.month_card_selected;
      CardView monthCardSelected = rootView.findViewById(id);
      if (monthCardSelected == null) {
        break missingId;
      }

      id = R.id.month_rel;
      RelativeLayout monthRel = rootView.findViewById(id);
      if (monthRel == null) {
        break missingId;
      }

      id = R.id.month_rel_selected;
      RelativeLayout monthRelSelected = rootView.findViewById(id);
      if (monthRelSelected == null) {
        break missingId;
      }

      id = R.id.monthlytext;
      TextView monthlytext = rootView.findViewById(id);
      if (monthlytext == null) {
        break missingId;
      }

      id = R.id.monthlytext1;
      TextView monthlytext1 = rootView.findViewById(id);
      if (monthlytext1 == null) {
        break missingId;
      }

      id = R.id.monthlytext1_selected;
      TextView monthlytext1Selected = rootView.findViewById(id);
      if (monthlytext1Selected == null) {
        break missingId;
      }

      id = R.id.monthlytext2;
      TextView monthlytext2 = rootView.findViewById(id);
      if (monthlytext2 == null) {
        break missingId;
      }

      id = R.id.monthlytext2_selected;
      TextView monthlytext2Selected = rootView.findViewById(id);
      if (monthlytext2Selected == null) {
        break missingId;
      }

      id = R.id.monthlytext_selected;
      TextView monthlytextSelected = rootView.findViewById(id);
      if (monthlytextSelected == null) {
        break missingId;
      }

      id = R.id.premiumbtnslayout;
      LinearLayout premiumbtnslayout = rootView.findViewById(id);
      if (premiumbtnslayout == null) {
        break missingId;
      }

      id = R.id.premiumbuybtn;
      Button premiumbuybtn = rootView.findViewById(id);
      if (premiumbuybtn == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      Button quarpremiumbuybtn = rootView.findViewById(R.id.quarpremiumbuybtn);

      id = R.id.rel;
      LinearLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.year_card;
      CardView yearCard = rootView.findViewById(id);
      if (yearCard == null) {
        break missingId;
      }

      id = R.id.year_card_unselected;
      CardView yearCardUnselected = rootView.findViewById(id);
      if (yearCardUnselected == null) {
        break missingId;
      }

      id = R.id.year_rel;
      RelativeLayout yearRel = rootView.findViewById(id);
      if (yearRel == null) {
        break missingId;
      }

      id = R.id.year_rel_unselected;
      RelativeLayout yearRelUnselected = rootView.findViewById(id);
      if (yearRelUnselected == null) {
        break missingId;
      }

      id = R.id.yearlytext;
      TextView yearlytext = rootView.findViewById(id);
      if (yearlytext == null) {
        break missingId;
      }

      id = R.id.yearlytext1;
      TextView yearlytext1 = rootView.findViewById(id);
      if (yearlytext1 == null) {
        break missingId;
      }

      id = R.id.yearlytext1_unselected;
      TextView yearlytext1Unselected = rootView.findViewById(id);
      if (yearlytext1Unselected == null) {
        break missingId;
      }

      id = R.id.yearlytext2;
      TextView yearlytext2 = rootView.findViewById(id);
      if (yearlytext2 == null) {
        break missingId;
      }

      id = R.id.yearlytext2_unselected;
      TextView yearlytext2Unselected = rootView.findViewById(id);
      if (yearlytext2Unselected == null) {
        break missingId;
      }

      id = R.id.yearlytext_unselected;
      TextView yearlytextUnselected = rootView.findViewById(id);
      if (yearlytextUnselected == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      Button yearpremiumbuybtn = rootView.findViewById(R.id.yearpremiumbuybtn);

      // Casts rather than checks: if rootView is not a CoordinatorLayout, this throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityPremiumNewBinding((CoordinatorLayout) rootView, MainPremiumLayout,
          Premiumtxt, adViewContainer, back, benefitstxt, bottomNavigation, cardView, cardView1,
          infoTxt, monpremiumbuybtn, monthCard, monthCardSelected, monthRel, monthRelSelected,
          monthlytext, monthlytext1, monthlytext1Selected, monthlytext2, monthlytext2Selected,
          monthlytextSelected, premiumbtnslayout, premiumbuybtn, quarpremiumbuybtn, rel, scrollView,
          text, text1, toolbar, viewPager, yearCard, yearCardUnselected, yearRel, yearRelUnselected,
          yearlytext, yearlytext1, yearlytext1Unselected, yearlytext2, yearlytext2Unselected,
          yearlytextUnselected, yearpremiumbuybtn);
    }
    // Converts the numeric ID into its full package:type/entry name for the message. This line is
    // reached only by a break, so id is always a required ID for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers never receive
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
