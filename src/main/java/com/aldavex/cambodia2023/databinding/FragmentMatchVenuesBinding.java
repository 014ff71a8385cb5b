/*
 * Wraps the fragment_match_venues layout so callers reach its loading layout, venue list,
 * swipe-to-refresh container and no-data text through typed final fields instead of repeated id
 * lookups. The inflate overloads turn the layout resource into a view tree, optionally add it to a
 * parent, and pass the root to bind. bind finds each required child by id in a fixed order and
 * builds an instance only when all four exist. getRoot returns the ConstraintLayout root that bind
 * cast from the given view.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentMatchVenuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final RecyclerView rvVenues;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView textNoData;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so each
   * public field stays non-null for the life of the instance.
   */
  private FragmentMatchVenuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutLoading, @NonNull RecyclerView rvVenues,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView textNoData) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.rvVenues = rvVenues;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchVenuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's type; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_match_venues, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchVenuesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found; with both rvVenues and text_no_data absent, the message names rvVenues because it is
    // checked first.
    missingId: {
      id = R.id.layout_loading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.rvVenues;
      RecyclerView rvVenues = ViewBindings.findChildViewById(rootView, id);
      if (rvVenues == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      CustomTextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind needs
      // the root of this layout.
      return new FragmentMatchVenuesBinding((ConstraintLayout) rootView, layoutLoading, rvVenues,
          swipeRefreshLayout, textNoData);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
