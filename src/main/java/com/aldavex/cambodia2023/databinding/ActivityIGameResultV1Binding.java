/*
 * Binds the activity_i_game_result_v1 layout: its ConstraintLayout root plus three child views
 * found by id in bind. Both inflate methods end in bind, and bind throws a NullPointerException
 * naming the first id it cannot find, so a returned instance has no null fields.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.aldavex.cambodia2023.R;

public final class ActivityIGameResultV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvMatchResult;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityIGameResultV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvMatchResult,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvMatchResult = rvMatchResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIGameResultV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIGameResultV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not requested from the inflater, so the inflated root itself is returned and
    // bound. When attachToParent is true, it is added by addView instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_i_game_result_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIGameResultV1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appBarLayout, rv_match_result, toolbar; the first null ends this
    // block with id still set to that view's id, and later lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_match_result;
      RecyclerView rvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout, otherwise ClassCastException is thrown
      // here.
      return new ActivityIGameResultV1Binding((ConstraintLayout) rootView, appBarLayout,
          rvMatchResult, toolbar);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
