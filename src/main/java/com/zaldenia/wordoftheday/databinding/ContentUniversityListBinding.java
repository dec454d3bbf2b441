/*
 * Gives typed access to the label TextView and the listView ListView of the
 * content_university_list layout, whose root is a ConstraintLayout. Both inflate overloads finish
 * in bind, which looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class ContentUniversityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ListView listView;

  private ContentUniversityListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.label = label;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUniversityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUniversityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_university_list, parent, false);
    // The view is added only after inflation with attach set to false; a true flag with a null
    // parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUniversityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // label is checked before listView, so when both are absent the error names label.
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ContentUniversityListBinding((ConstraintLayout) rootView, label, listView);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/listView, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
