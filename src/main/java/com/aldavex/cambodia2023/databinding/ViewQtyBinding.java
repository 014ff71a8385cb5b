/*
 * Binds the quantity-picker layout: add and minus images, a label, the quantity text and a ticket
 * price text, all under a LinearLayout root. The llQty field is the root view itself, not a
 * separate child. The inflate overloads and bind cooperate as usual: inflation yields the root,
 * and bind resolves each child by id before building the holder.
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

public final class ViewQtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Same object as the value returned by getRoot(), so any change through one, such as visibility
   * or padding, is seen through the other.
   */
  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final CustomTextView tvLabel;

  @NonNull
  public final CustomTextView tvQty;

  @NonNull
  public final CustomTextView tvTicketPrice;

  /**
   * Private, so every instance is built by bind with all six references already checked.
   */
  private ViewQtyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull LinearLayout llQty, @NonNull CustomTextView tvLabel,
      @NonNull CustomTextView tvQty, @NonNull CustomTextView tvTicketPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llQty = llQty;
    this.tvLabel = tvLabel;
    this.tvQty = tvQty;
    this.tvTicketPrice = tvTicketPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here; any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_qty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQtyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view. The root
    // cast for llQty sits between lookups and needs no id.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // The root layout is itself the quantity container
      LinearLayout llQty = (LinearLayout) rootView;

      // The llQty cast has already run by this point. A root that is not a LinearLayout therefore
      // throws ClassCastException before tv_label, tv_qty or tv_ticket_price are checked.
      id = R.id.tv_label;
      CustomTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      CustomTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      CustomTextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here; it is the same object already held in
      // llQty.
      return new ViewQtyBinding((LinearLayout) rootView, ivAdd, ivMinus, llQty, tvLabel, tvQty,
          tvTicketPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
