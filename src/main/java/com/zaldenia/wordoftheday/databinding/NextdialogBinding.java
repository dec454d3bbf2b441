/*
 * Binds R.layout.nextdialog: a RelativeLayout root holding a LottieAnimationView, the congrats
 * TextView and the ok Button. bind looks up animationView, congrats and ok in that order, throwing
 * on the first one missing and reporting its resource name. inflate supplies a freshly built tree
 * and optionally attaches it before binding.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class NextdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView congrats;

  /**
   * Typed as Button, so the view with id ok must be a Button or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final Button ok;

  private NextdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView congrats, @NonNull Button ok) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.congrats = congrats;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nextdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      // The cast needs a LottieAnimationView in the layout; a plain View with this id would fail
      // with ClassCastException rather than the missing-id message.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.congrats;
      TextView congrats = (TextView) rootView.findViewById(id);
      if (congrats == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = (Button) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new NextdialogBinding((RelativeLayout) rootView, animationView, congrats, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
