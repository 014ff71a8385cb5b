/*
 * Binds the holder_shop_cart_item layout into final public fields. Its LinearLayout root holds a
 * checkbox, three image views, an inner LinearLayout and six CustomTextViews. inflate builds the
 * view tree, attaches it to a parent only on request, and hands it to bind. bind looks up all
 * eleven children by id in a fixed order and builds the binding only when every one was found.
 * Once built, the binding holds no other state: callers reach the child views through the fields
 * and place getRoot() where the row belongs.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderShopCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCart;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCartColor;

  @NonNull
  public final ImageView ivCartDelete;

  @NonNull
  public final LinearLayout llCartInfo;

  @NonNull
  public final CustomTextView tvCartId;

  @NonNull
  public final CustomTextView tvCartInfo;

  @NonNull
  public final CustomTextView tvCartInfoSep;

  @NonNull
  public final CustomTextView tvCartPrice;

  @NonNull
  public final CustomTextView tvCartQty;

  @NonNull
  public final CustomTextView tvCartTitle;

  private HolderShopCartItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCart,
      @NonNull ImageView ivCart, @NonNull ImageView ivCartColor, @NonNull ImageView ivCartDelete,
      @NonNull LinearLayout llCartInfo, @NonNull CustomTextView tvCartId,
      @NonNull CustomTextView tvCartInfo, @NonNull CustomTextView tvCartInfoSep,
      @NonNull CustomTextView tvCartPrice, @NonNull CustomTextView tvCartQty,
      @NonNull CustomTextView tvCartTitle) {
    this.rootView = rootView;
    this.cbCart = cbCart;
    this.ivCart = ivCart;
    this.ivCartColor = ivCartColor;
    this.ivCartDelete = ivCartDelete;
    this.llCartInfo = llCartInfo;
    this.tvCartId = tvCartId;
    this.tvCartInfo = tvCartInfo;
    this.tvCartInfoSep = tvCartInfoSep;
    this.tvCartPrice = tvCartPrice;
    this.tvCartQty = tvCartQty;
    this.tvCartTitle = tvCartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShopCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShopCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater derive layout params from it without
    // adding the view. Attaching is done by hand below, only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.holder_shop_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShopCartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found. For example, if tv_cart_id is absent, the five earlier lookups succeed and
    // the error names tv_cart_id.
    missingId: {
      id = R.id.cb_cart;
      CheckBox cbCart = ViewBindings.findChildViewById(rootView, id);
      if (cbCart == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_cart_color;
      ImageView ivCartColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCartColor == null) {
        break missingId;
      }

      id = R.id.iv_cart_delete;
      ImageView ivCartDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDelete == null) {
        break missingId;
      }

      id = R.id.ll_cart_info;
      LinearLayout llCartInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCartInfo == null) {
        break missingId;
      }

      id = R.id.tv_cart_id;
      CustomTextView tvCartId = ViewBindings.findChildViewById(rootView, id);
      if (tvCartId == null) {
        break missingId;
      }

      id = R.id.tv_cart_info;
      CustomTextView tvCartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCartInfo == null) {
        break missingId;
      }

      id = R.id.tv_cart_info_sep;
      CustomTextView tvCartInfoSep = ViewBindings.findChildViewById(rootView, id);
      if (tvCartInfoSep == null) {
        break missingId;
      }

      id = R.id.tv_cart_price;
      CustomTextView tvCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_qty;
      CustomTextView tvCartQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartQty == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      CustomTextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new HolderShopCartItemBinding((LinearLayout) rootView, cbCart, ivCart, ivCartColor,
          ivCartDelete, llCartInfo, tvCartId, tvCartInfo, tvCartInfoSep, tvCartPrice, tvCartQty,
          tvCartTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
