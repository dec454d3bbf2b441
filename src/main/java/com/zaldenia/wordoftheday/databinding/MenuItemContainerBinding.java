/*
 * Binds R.layout.menu_item_container, a CardView root holding menuItemImage, menuItemName and
 * menuItemPrice. bind reuses the root itself as menuItemCardView. It then looks up
 * menu_item_image, menu_item_name and menu_item_price in that order, throwing on the first one
 * absent. inflate creates the tree and routes it through bind.
 */
package com.zaldenia.wordoftheday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wordoftheday.R;

/**
 * @noinspection all
 */
public final class MenuItemContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; it is the root cast to CardView, not a separately found
   * child.
   */
  @NonNull
  public final CardView menuItemCardView;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final TextView menuItemName;

  @NonNull
  public final TextView menuItemPrice;

  private MenuItemContainerBinding(@NonNull CardView rootView, @NonNull CardView menuItemCardView,
      @NonNull ImageView menuItemImage, @NonNull TextView menuItemName,
      @NonNull TextView menuItemPrice) {
    this.rootView = rootView;
    this.menuItemCardView = menuItemCardView;
    this.menuItemImage = menuItemImage;
    this.menuItemName = menuItemName;
    this.menuItemPrice = menuItemPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is the card, so id is first assigned below. A root
      // that is not a CardView throws ClassCastException here.
      CardView menuItemCardView = (CardView) rootView;

      id = R.id.menu_item_image;
      ImageView menuItemImage = (ImageView) rootView.findViewById(id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.menu_item_name;
      TextView menuItemName = (TextView) rootView.findViewById(id);
      if (menuItemName == null) {
        break missingId;
      }

      // Example: if menu_item_name is present but menu_item_price is missing, id is
      // menu_item_price when the break fires, and that name goes into the exception.
      id = R.id.menu_item_price;
      TextView menuItemPrice = (TextView) rootView.findViewById(id);
      if (menuItemPrice == null) {
        break missingId;
      }

      return new MenuItemContainerBinding((CardView) rootView, menuItemCardView, menuItemImage,
          menuItemName, menuItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
