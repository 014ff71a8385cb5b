/*
 * Binds the activity_advertise layout to typed fields. inflate parses the layout, and bind looks
 * up each required child by id and throws at the first one that is missing. A screen therefore
 * gets all four views or an exception, never a partial binding. The root must be the layout's
 * top-level LinearLayout.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.aldavex.cambodia2023.R;

/**
 * Holds the views of the activity_advertise layout: a toolbar with its back button and the
 * advertisement list under a pull-to-refresh.
 */
public final class ActivityAdvertiseBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot for use as the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAdvertise;

  @NonNull
  public final SwipeRefreshLayout swipeAdvertise;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAdvertiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvAdvertise, @NonNull SwipeRefreshLayout swipeAdvertise,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAdvertise = rvAdvertise;
    this.swipeAdvertise = swipeAdvertise;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved. The inflater does not
    // attach the view; the next step does that, so bind sees the same view either way.
    View root = inflater.inflate(R.layout.activity_advertise, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertiseBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Lookups run in a fixed order and stop at the first miss, so only that one view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_advertise;
      RecyclerView rvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvertise == null) {
        break missingId;
      }

      id = R.id.swipe_advertise;
      SwipeRefreshLayout swipeAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (swipeAdvertise == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdvertiseBinding((LinearLayout) rootView, ivBack, rvAdvertise,
          swipeAdvertise, toolbar);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
