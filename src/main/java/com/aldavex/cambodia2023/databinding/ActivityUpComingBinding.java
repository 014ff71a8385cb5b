/*
 * Binds the activity_up_coming layout, a LinearLayout root holding two ImageViews, a RecyclerView,
 * a SwipeRefreshLayout and a CustomTextView. Either inflate method inflates the layout and hands
 * the root to bind, which looks up the five children by id. bind returns a fully populated
 * binding, or throws when any child is absent, reporting the first absent id in its lookup order.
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

public final class ActivityUpComingBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; its type reflects the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpcomingBack;

  @NonNull
  public final ImageView ivUpcomingFilter;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final SwipeRefreshLayout swipeUpcoming;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * Invoked solely by bind, after every lookup has produced a non-null view.
   */
  private ActivityUpComingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpcomingBack, @NonNull ImageView ivUpcomingFilter,
      @NonNull RecyclerView rvUpcoming, @NonNull SwipeRefreshLayout swipeUpcoming,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.ivUpcomingBack = ivUpcomingBack;
    this.ivUpcomingFilter = ivUpcomingFilter;
    this.rvUpcoming = rvUpcoming;
    this.swipeUpcoming = swipeUpcoming;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpComingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is returned unattached; the parent, when given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_up_coming, parent, false);
    // parent must be non-null for this branch, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is iv_upcoming_back, iv_upcoming_filter, rv_upcoming, swipe_upcoming,
   * tv_no_data. A layout missing both filter and list names only iv_upcoming_filter.
   */
  @NonNull
  public static ActivityUpComingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_upcoming_back;
      ImageView ivUpcomingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingBack == null) {
        break missingId;
      }

      id = R.id.iv_upcoming_filter;
      ImageView ivUpcomingFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingFilter == null) {
        break missingId;
      }

      id = R.id.rv_upcoming;
      RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcoming == null) {
        break missingId;
      }

      id = R.id.swipe_upcoming;
      SwipeRefreshLayout swipeUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpcoming == null) {
        break missingId;
      }

      // R.id.tv_no_data is one app-wide id constant and may appear in other layouts as well;
      // because the search is confined to rootView, only the view inside this layout is found.
      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUpComingBinding((LinearLayout) rootView, ivUpcomingBack, ivUpcomingFilter,
          rvUpcoming, swipeUpcoming, tvNoData);
    }
    // Turns the failing id into its resource name, for example one ending in "id/swipe_upcoming".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
