/*
 * Binds seven required views of the activity_my_order_detail layout, two ImageViews and five
 * CustomTextViews under a LinearLayout root, to final fields. Callers get an instance from either
 * inflate overload, both of which finish in bind, or by calling bind on a view they inflated
 * themselves. bind searches the ids one after another and constructs the object only after all are
 * found. Otherwise it throws with the name of the first missing id.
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

public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivOrderDetailBack;

  @NonNull
  public final CustomTextView tvCartQty;

  @NonNull
  public final CustomTextView tvCartTitle;

  @NonNull
  public final CustomTextView tvMyOrderPrice;

  @NonNull
  public final CustomTextView tvSummaryNext;

  @NonNull
  public final CustomTextView tvSummaryTicketTotalPrice;

  /**
   * Private, so objects arise only from bind after every lookup has succeeded.
   */
  private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivOrderDetailBack, @NonNull CustomTextView tvCartQty,
      @NonNull CustomTextView tvCartTitle, @NonNull CustomTextView tvMyOrderPrice,
      @NonNull CustomTextView tvSummaryNext, @NonNull CustomTextView tvSummaryTicketTotalPrice) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivOrderDetailBack = ivOrderDetailBack;
    this.tvCartQty = tvCartQty;
    this.tvCartTitle = tvCartTitle;
    this.tvMyOrderPrice = tvMyOrderPrice;
    this.tvSummaryNext = tvSummaryNext;
    this.tvSummaryTicketTotalPrice = tvSummaryTicketTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root stays detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout parameters. The attach happens
    // separately below, so attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Ids are tried in the listed order, so when several views are absent only the first in this
    // sequence is reported. For example, if tv_cart_qty and tv_summary_next are both missing, the
    // third break fires with id as R.id.tv_cart_qty.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_back;
      ImageView ivOrderDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailBack == null) {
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

      id = R.id.tv_summary_next;
      CustomTextView tvSummaryNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryNext == null) {
        break missingId;
      }

      id = R.id.tv_summary_ticket_total_price;
      CustomTextView tvSummaryTicketTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTicketTotalPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views. The cast needs rootView itself to be a
      // LinearLayout.
      return new ActivityMyOrderDetailBinding((LinearLayout) rootView, ivCart, ivOrderDetailBack,
          tvCartQty, tvCartTitle, tvMyOrderPrice, tvSummaryNext, tvSummaryTicketTotalPrice);
    }
    // getResourceName gives the id's full resource name, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
