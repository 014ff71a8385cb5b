/*
 * Binds the fragment_sport_venues layout, a ConstraintLayout root with a loading layout, a
 * RecyclerView, a swipe-refresh container and a no-data text. inflate creates the view tree and
 * hands it to bind. bind looks up the four children by id and returns a holder only when every one
 * exists. Otherwise it throws a NullPointerException naming the first one missing.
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

public final class FragmentSportVenuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final RecyclerView rvSport;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView textNoData;

  private FragmentSportVenuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutLoading, @NonNull RecyclerView rvSport,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView textNoData) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.rvSport = rvSport;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportVenuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and addView below attaches only when asked.
    // In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sport_venues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportVenuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the loading view's id is layout_loading, in snake case, and the list's id below is
      // rvSport, in camel case. Each id must match the layout exactly.
      id = R.id.layout_loading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.rvSport;
      RecyclerView rvSport = ViewBindings.findChildViewById(rootView, id);
      if (rvSport == null) {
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

      // All four children have been found at this point. The cast needs a ConstraintLayout root.
      return new FragmentSportVenuesBinding((ConstraintLayout) rootView, layoutLoading, rvSport,
          swipeRefreshLayout, textNoData);
    }
    // For example, if swipe_refresh_layout is absent, id equals R.id.swipe_refresh_layout. The
    // message then ends with that resource's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
