/*
 * Binds the activity_expired_ticket layout: a LinearLayout root with a back button and a
 * RecyclerView list. bind resolves both children by id in a fixed order and throws for the first
 * one missing. The two inflate overloads only differ in parent handling, and both go through bind.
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

/**
 * Holds the views of the activity_expired_ticket layout: the back button and the list of expired
 * tickets.
 */
public final class ActivityExpiredTicketBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot hands to the activity.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvExpired;

  private ActivityExpiredTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvExpired) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvExpired = rvExpired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpiredTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpiredTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater's attach flag is always
    // false; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_expired_ticket, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpiredTicketBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // The id of each lookup is stored first, so the code after the block can name whichever view
    // broke out.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_expired;
      RecyclerView rvExpired = ViewBindings.findChildViewById(rootView, id);
      if (rvExpired == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast needs a LinearLayout at the top of
      // the layout.
      return new ActivityExpiredTicketBinding((LinearLayout) rootView, ivBack, rvExpired);
    }
    // The resource name in the message points at the id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
