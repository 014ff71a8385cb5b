/*
 * Binds the holder_my_order_item layout, with a LinearLayout root, to four typed fields: one
 * ImageView and three CustomTextViews. Both inflate overloads funnel into bind, which checks all
 * four children in a fixed order and only then calls the private constructor, so every field of a
 * built binding is non-null. The first child that is not found stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderMyOrderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller adds this view to a list or container, not the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final CustomTextView tvCartQty;

  @NonNull
  public final CustomTextView tvCartTitle;

  @NonNull
  public final CustomTextView tvMyOrderPrice;

  private HolderMyOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull CustomTextView tvCartQty, @NonNull CustomTextView tvCartTitle,
      @NonNull CustomTextView tvMyOrderPrice) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.tvCartQty = tvCartQty;
    this.tvCartTitle = tvCartTitle;
    this.tvMyOrderPrice = tvMyOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the inflated root is returned
    // without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the addView below does the attaching. That addView
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMyOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before every lookup, so after a break it names the view that was missing. For
    // example, it is R.id.tv_cart_title if the first two views were found and that one was not.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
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

      id = R.id.tv_my_order_price;
      CustomTextView tvMyOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new HolderMyOrderItemBinding((LinearLayout) rootView, ivCart, tvCartQty, tvCartTitle,
          tvMyOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
