/*
 * Wraps an inflated quizpager_item layout whose root is a ScrollView, exposing eighteen views:
 * seventeen children found by id, plus the root itself a second time as scrollView. Both inflate
 * overloads pass the inflated view to bind. bind checks the children in a fixed order and throws
 * at the first one missing, so a returned binding has no null fields. getRoot and scrollView
 * return the same object.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

public final class QuizpagerItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ans;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView example;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView newText1;

  /**
   * The four options are found anywhere under the root; bind does not check that they sit inside
   * radiogroup.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * Not looked up by id: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  /**
   * Several neighbouring parameters share a type, such as the four RadioButtons and the TextViews,
   * so a swapped argument in bind would still compile but bind the wrong view to a field.
   */
  private QuizpagerItemBinding(@NonNull ScrollView rootView, @NonNull TextView ans,
      @NonNull ImageView close, @NonNull TextView example, @NonNull ImageView image,
      @NonNull View line, @NonNull RelativeLayout linearLayout, @NonNull TextView newText,
      @NonNull TextView newText1, @NonNull RadioButton option1, @NonNull RadioButton option2,
      @NonNull RadioButton option3, @NonNull RadioButton option4, @NonNull RadioGroup radiogroup,
      @NonNull RelativeLayout relLayout, @NonNull ScrollView scrollView, @NonNull TextView sub,
      @NonNull TextView text, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ans = ans;
    this.close = close;
    this.example = example;
    this.image = image;
    this.line = line;
    this.linearLayout = linearLayout;
    this.newText = newText;
    this.newText1 = newText1;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.radiogroup = radiogroup;
    this.relLayout = relLayout;
    this.scrollView = scrollView;
    this.sub = sub;
    this.text = text;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.quizpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizpagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seventeen lookups run in field order; if only sub is missing, all thirteen earlier
    // lookups succeed, the root cast runs, and the message names sub.
    missingId: {
      id = R.id.ans;
      TextView ans = rootView.findViewById(id);
      if (ans == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = rootView.findViewById(id);
      if (example == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.newText;
      TextView newText = rootView.findViewById(id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.newText1;
      TextView newText1 = rootView.findViewById(id);
      if (newText1 == null) {
        break missingId;
      }

      id = R.id.option1;
      RadioButton option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RadioButton option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RadioButton option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      RadioButton option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.relLayout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      // No lookup and no id assignment here, so scrollView can never be named as missing; the cast
      // throws ClassCastException before the remaining lookups if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView and scrollView both receive the same ScrollView instance.
      return new QuizpagerItemBinding((ScrollView) rootView, ans, close, example, image, line,
          linearLayout, newText, newText1, option1, option2, option3, option4, radiogroup,
          relLayout, scrollView, sub, text, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
