/*
 * Wraps the holder_shop_today_item layout, whose root is a CardView holding an image view and two
 * CustomTextViews for price and title. The inflate overloads create the view tree and pass it to
 * bind. bind finds the three children by id and keeps them in final fields for callers to fill in.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderShopTodayItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final CustomTextView tvShopPrice;

  @NonNull
  public final CustomTextView tvShopTitle;

  private HolderShopTodayItemBinding(@NonNull CardView rootView, @NonNull ImageView ivShop,
      @NonNull CustomTextView tvShopPrice, @NonNull CustomTextView tvShopTitle) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvShopPrice = tvShopPrice;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShopTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShopTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it.
    // Attaching is then done by hand, only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.holder_shop_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShopTodayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      CustomTextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      CustomTextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // Only reached when all three children exist. A root that is not a CardView fails this cast
      // with ClassCastException.
      return new HolderShopTodayItemBinding((CardView) rootView, ivShop, tvShopPrice, tvShopTitle);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
