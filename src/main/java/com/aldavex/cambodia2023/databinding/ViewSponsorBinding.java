/*
 * Gives typed access to the view_sponsor layout: a LinearLayout root holding two RecyclerViews,
 * rvTier1 and rvTier2. The inflate overloads inflate the layout, optionally add it to the parent,
 * and pass the root to bind. bind looks up each child by ID and fails at once if either is absent.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class ViewSponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTier1;

  @NonNull
  public final RecyclerView rvTier2;

  private ViewSponsorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTier1,
      @NonNull RecyclerView rvTier2) {
    this.rootView = rootView;
    this.rvTier1 = rvTier1;
    this.rvTier2 = rvTier2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSponsorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Reaching the return means both views exist.
    missingId: {
      id = R.id.rv_tier_1;
      RecyclerView rvTier1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTier1 == null) {
        break missingId;
      }

      id = R.id.rv_tier_2;
      RecyclerView rvTier2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTier2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewSponsorBinding((LinearLayout) rootView, rvTier1, rvTier2);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
