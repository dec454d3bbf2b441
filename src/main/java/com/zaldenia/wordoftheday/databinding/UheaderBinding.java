/*
 * Binds the uheader layout: a LinearLayout root holding one TextView with the ID stickyView.
 * inflate builds the tree and passes its root to bind. bind finds that TextView and wraps it
 * together with the root. If the TextView is absent, bind throws a NullPointerException naming the
 * stickyView resource.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class UheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stickyView;

  private UheaderBinding(@NonNull LinearLayout rootView, @NonNull TextView stickyView) {
    this.rootView = rootView;
    this.stickyView = stickyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned view is the LinearLayout root that bind casts.
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.uheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UheaderBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.stickyView;
      // findViewById searches rootView and its descendants, so the TextView can sit at any depth
      // below the root.
      TextView stickyView = rootView.findViewById(id);
      if (stickyView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type fails here
      // after the lookup has succeeded.
      return new UheaderBinding((LinearLayout) rootView, stickyView);
    }
    // Only one lookup exists, so reaching this line always means id is the stickyView ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
