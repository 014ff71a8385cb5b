/*
 * Wraps the activity_sport_event layout in a typed holder for its ConstraintLayout root and eight
 * required child views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each view by id and then either builds the holder or throws, naming the first id it
 * could not find. The fields are final and set once by the private constructor, so an existing
 * holder has every view set.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivitySportEventBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imvSport;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final RecyclerView rvSportEvent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView tvFilterEvent;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * Private, so bind is the only way an instance is made, and it passes only views it has already
   * checked for null.
   */
  private ActivitySportEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imvSport,
      @NonNull LinearLayoutCompat layoutLoading, @NonNull RecyclerView rvSportEvent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull CustomTextView tvFilterEvent, @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imvSport = imvSport;
    this.layoutLoading = layoutLoading;
    this.rvSportEvent = rvSportEvent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvFilterEvent = tvFilterEvent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so this is the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivitySportEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to create layout params; when
    // attachToParent is true, the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sport_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportEventBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // this id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imv_sport;
      ImageView imvSport = ViewBindings.findChildViewById(rootView, id);
      if (imvSport == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.rv_sport_event;
      RecyclerView rvSportEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvSportEvent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_event;
      CustomTextView tvFilterEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterEvent == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. The last two arguments
      // are both CustomTextView, so swapping them would compile but bind the wrong views.
      return new ActivitySportEventBinding((ConstraintLayout) rootView, appBarLayout, imvSport,
          layoutLoading, rvSportEvent, swipeRefreshLayout, toolbar, tvFilterEvent, tvNoData);
    }
    // Only a break reaches this line, so id holds the lookup that failed. For example, if
    // rv_sport_event is absent, the first three lookups succeed and the message ends in a name
    // such as <package>:id/rv_sport_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
