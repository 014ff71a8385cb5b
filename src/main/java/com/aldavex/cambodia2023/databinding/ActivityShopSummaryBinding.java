/*
 * Binds the views of the shop summary layout to twelve typed final fields. inflate creates the
 * layout and hands its root to bind, while bind can also wrap a root inflated elsewhere. bind
 * looks each view up in field order and throws a NullPointerException naming the first one that is
 * absent. The root must be a LinearLayout, because bind casts it to one.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.PaymentOptionView;

/**
 * Every field is assigned once in the private constructor, so a binding always refers to the same
 * view tree.
 */
public final class ActivityShopSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which is why bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditDelivery;

  @NonNull
  public final ImageView ivSummaryBack;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llSelectDelivery;

  @NonNull
  public final PaymentOptionView povShop;

  @NonNull
  public final RecyclerView rvShopSummary;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvCity;

  @NonNull
  public final CustomTextView tvPhone;

  @NonNull
  public final CustomTextView tvSummaryNext;

  @NonNull
  public final CustomTextView tvSummaryPrice;

  @NonNull
  public final CustomTextView tvSummaryTotalPrice;

  /**
   * Reachable only from bind, after all twelve views were found, so no argument here is null.
   */
  private ActivityShopSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditDelivery, @NonNull ImageView ivSummaryBack,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llSelectDelivery,
      @NonNull PaymentOptionView povShop, @NonNull RecyclerView rvShopSummary,
      @NonNull CustomTextView tvAddress, @NonNull CustomTextView tvCity,
      @NonNull CustomTextView tvPhone, @NonNull CustomTextView tvSummaryNext,
      @NonNull CustomTextView tvSummaryPrice, @NonNull CustomTextView tvSummaryTotalPrice) {
    this.rootView = rootView;
    this.ivEditDelivery = ivEditDelivery;
    this.ivSummaryBack = ivSummaryBack;
    this.llDelivery = llDelivery;
    this.llSelectDelivery = llSelectDelivery;
    this.povShop = povShop;
    this.rvShopSummary = rvShopSummary;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvPhone = tvPhone;
    this.tvSummaryNext = tvSummaryNext;
    this.tvSummaryPrice = tvSummaryPrice;
    this.tvSummaryTotalPrice = tvSummaryTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the lines below, so
    // the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_shop_summary, parent, false);
    // attachToParent set to true with a null parent fails on addView, so the two must be passed
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws once the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // A null lookup breaks out of this block with id naming the failed view. The normal path
    // leaves through the return at its end.
    missingId: {
      // The order here fixes which view gets reported; if both iv_edit_delivery and tv_phone are
      // absent, only iv_edit_delivery is named.
      id = R.id.iv_edit_delivery;
      ImageView ivEditDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDelivery == null) {
        break missingId;
      }

      id = R.id.iv_summary_back;
      ImageView ivSummaryBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryBack == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_select_delivery;
      LinearLayout llSelectDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDelivery == null) {
        break missingId;
      }

      id = R.id.pov_shop;
      PaymentOptionView povShop = ViewBindings.findChildViewById(rootView, id);
      if (povShop == null) {
        break missingId;
      }

      id = R.id.rv_shop_summary;
      RecyclerView rvShopSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvShopSummary == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      CustomTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CustomTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_summary_next;
      CustomTextView tvSummaryNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryNext == null) {
        break missingId;
      }

      id = R.id.tv_summary_price;
      CustomTextView tvSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryPrice == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_price;
      CustomTextView tvSummaryTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityShopSummaryBinding((LinearLayout) rootView, ivEditDelivery, ivSummaryBack,
          llDelivery, llSelectDelivery, povShop, rvShopSummary, tvAddress, tvCity, tvPhone,
          tvSummaryNext, tvSummaryPrice, tvSummaryTotalPrice);
    }
    // Maps the id to a name such as package:id/tv_city, so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
