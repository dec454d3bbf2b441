/*
 * Ties the views of the testlayout layout to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up twenty-three views by ID in a fixed order and calls the private constructor only once
 * every lookup has returned a view, so no field of a built binding is null. The root must be a
 * ScrollView. Because the fields are set once, a binding stays tied to one view tree, and
 * inflating again gives a new binding.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class TestlayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which keeps its ScrollView type for callers instead
   * of the plain View that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actPolicy;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityZip;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView exam;

  @NonNull
  public final TextView fax;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeWaiver;

  @NonNull
  public final TextView found;

  @NonNull
  public final TextView hsg;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView rate;

  /**
   * Looked up by ID among the root and its descendants, like the other fields, and held as a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final TextView saScore;

  @NonNull
  public final TextView satPolicy;

  @NonNull
  public final TextView scType;

  @NonNull
  public final TextView sfRatio;

  @NonNull
  public final TextView website;

  /**
   * Private, so instances come only from bind, which has already ruled out nulls; the constructor
   * only stores what it is given and checks nothing.
   */
  private TestlayoutBinding(@NonNull ScrollView rootView, @NonNull TextView actPolicy,
      @NonNull TextView address, @NonNull TextView cityZip, @NonNull TextView deadline,
      @NonNull TextView difficulty, @NonNull TextView email, @NonNull TextView exam,
      @NonNull TextView fax, @NonNull TextView fee, @NonNull TextView feeWaiver,
      @NonNull TextView found, @NonNull TextView hsg, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView phone, @NonNull ProgressBar progressBar3,
      @NonNull TextView rate, @NonNull RelativeLayout rlayout, @NonNull TextView saScore,
      @NonNull TextView satPolicy, @NonNull TextView scType, @NonNull TextView sfRatio,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.actPolicy = actPolicy;
    this.address = address;
    this.cityZip = cityZip;
    this.deadline = deadline;
    this.difficulty = difficulty;
    this.email = email;
    this.exam = exam;
    this.fax = fax;
    this.fee = fee;
    this.feeWaiver = feeWaiver;
    this.found = found;
    this.hsg = hsg;
    this.location = location;
    this.name = name;
    this.phone = phone;
    this.progressBar3 = progressBar3;
    this.rate = rate;
    this.rlayout = rlayout;
    this.saScore = saScore;
    this.satPolicy = satPolicy;
    this.scType = scType;
    this.sfRatio = sfRatio;
    this.website = website;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind, already cast to ScrollView there.
    return rootView;
  }

  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no parent to build layout params
    // from, and the root is left unattached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asks to attach. Passing parent
    // still lets the root get layout params from it, and inflate then returns the layout's root
    // rather than parent. bind needs that root, because it casts that exact view to ScrollView.
    View root = inflater.inflate(R.layout.testlayout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one built by inflate. The ScrollView cast
   * at the end runs only after every lookup has succeeded, so a missing view is reported before a
   * wrong root type would be.
   */
  @NonNull
  public static TestlayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the first
      // one. For example, with both act_policy and website absent, the message names act_policy.
      id = R.id.act_policy;
      TextView actPolicy = rootView.findViewById(id);
      if (actPolicy == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_zip;
      TextView cityZip = rootView.findViewById(id);
      if (cityZip == null) {
        break missingId;
      }

      id = R.id.deadline;
      TextView deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.exam;
      TextView exam = rootView.findViewById(id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.fax;
      TextView fax = rootView.findViewById(id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fee_waiver;
      TextView feeWaiver = rootView.findViewById(id);
      if (feeWaiver == null) {
        break missingId;
      }

      id = R.id.found;
      TextView found = rootView.findViewById(id);
      if (found == null) {
        break missingId;
      }

      id = R.id.hsg;
      TextView hsg = rootView.findViewById(id);
      if (hsg == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = rootView.findViewById(id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.sa_score;
      TextView saScore = rootView.findViewById(id);
      if (saScore == null) {
        break missingId;
      }

      id = R.id.sat_policy;
      TextView satPolicy = rootView.findViewById(id);
      if (satPolicy == null) {
        break missingId;
      }

      id = R.id.sc_type;
      TextView scType = rootView.findViewById(id);
      if (scType == null) {
        break missingId;
      }

      id = R.id.sf_ratio;
      TextView sfRatio = rootView.findViewById(id);
      if (sfRatio == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ScrollView.
      return new TestlayoutBinding((ScrollView) rootView, actPolicy, address, cityZip, deadline,
          difficulty, email, exam, fax, fee, feeWaiver, found, hsg, location, name, phone,
          progressBar3, rate, rlayout, saScore, satPolicy, scType, sfRatio, website);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
