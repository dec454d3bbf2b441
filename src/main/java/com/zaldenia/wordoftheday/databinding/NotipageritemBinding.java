/*
 * Binds R.layout.notipageritem, a LinearLayout root containing listView1, a ListView. inflate
 * creates the tree and hands it to bind. bind returns a binding only when that ListView is found
 * and throws naming listView1 otherwise.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class NotipageritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after a successful lookup, so callers can use it without a null check.
   */
  @NonNull
  public final ListView listView1;

  private NotipageritemBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1) {
    this.rootView = rootView;
    this.listView1 = listView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotipageritemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, since no container exists
    // to create layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotipageritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notipageritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotipageritemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, this is the only id that can appear in the exception
      // message.
      id = R.id.listView1;
      ListView listView1 = (ListView) rootView.findViewById(id);
      if (listView1 == null) {
        break missingId;
      }

      return new NotipageritemBinding((LinearLayout) rootView, listView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
