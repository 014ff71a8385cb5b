/*
 * Binds the fragment_event_listing layout: a ConstraintLayout root with a loading container, an
 * events RecyclerView, a SwipeRefreshLayout and a no-data text. inflate builds the tree and passes
 * its root to bind, which resolves these four by id in order and constructs the binding only when
 * all are present. A missing view stops the lookups and raises a NullPointerException carrying its
 * resource name.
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

public final class FragmentEventListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView textNoData;

  private FragmentEventListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutLoading, @NonNull RecyclerView rvEvents,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView textNoData) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.rvEvents = rvEvents;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only informs the root's layout parameters; the manual
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first missing view; for
    // example a layout lacking swipe_refresh_layout fails with a name ending in
    // id/swipe_refresh_layout after the loading and list lookups pass.
    missingId: {
      id = R.id.layout_loading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // This id is camel-case rvEvents, unlike the snake-case ids around it, so the layout must
      // declare it with exactly that spelling.
      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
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

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new FragmentEventListingBinding((ConstraintLayout) rootView, layoutLoading, rvEvents,
          swipeRefreshLayout, textNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
