/*
 * Binds the activity_ticket_booth layout, a LinearLayout root holding an ImageView, a
 * RecyclerView, a SwipeRefreshLayout and two CustomTextViews. The two inflate methods inflate the
 * layout and pass its root to bind. bind looks up each child by id in turn and either constructs
 * the binding with all five or throws an exception naming the first id it could not find. Because
 * the fields are final and set only in the constructor, a binding keeps pointing at the views it
 * was built with.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivityTicketBoothBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTicketBooth;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTicketBooth;

  @NonNull
  public final CustomTextView tvCategoryToolbar;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * Private so that an instance can only come from bind, after all five lookups have been checked.
   */
  private ActivityTicketBoothBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvTicketBooth, @NonNull SwipeRefreshLayout swipeRefreshTicketBooth,
      @NonNull CustomTextView tvCategoryToolbar, @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTicketBooth = rvTicketBooth;
    this.swipeRefreshTicketBooth = swipeRefreshTicketBooth;
    this.tvCategoryToolbar = tvCategoryToolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only lets the inflater derive the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_ticket_booth, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order iv_back, rv_ticket_booth, swipe_refresh_ticket_booth,
   * tv_category_toolbar, tv_no_data. If several are absent, the exception names the earliest one
   * in that order.
   */
  @NonNull
  public static ActivityTicketBoothBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_ticket_booth;
      RecyclerView rvTicketBooth = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketBooth == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_ticket_booth;
      // The found view must really be a SwipeRefreshLayout, otherwise this assignment throws
      // ClassCastException instead of reaching the null check.
      SwipeRefreshLayout swipeRefreshTicketBooth = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTicketBooth == null) {
        break missingId;
      }

      id = R.id.tv_category_toolbar;
      CustomTextView tvCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityTicketBoothBinding((LinearLayout) rootView, ivBack, rvTicketBooth,
          swipeRefreshTicketBooth, tvCategoryToolbar, tvNoData);
    }
    // Builds a message such as one ending in "id/tv_no_data" from the id that caused the early
    // exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
