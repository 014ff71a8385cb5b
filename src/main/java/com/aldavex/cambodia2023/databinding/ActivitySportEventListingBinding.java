/*
 * Wraps the activity_sport_event_listing layout in a typed holder for its ConstraintLayout root
 * and four required child views, one of them a FrameLayout under the id fragmentContainer. inflate
 * passes the inflated root to bind. bind fills every final field or throws with the name of the
 * first id whose lookup returned null, so callers never receive a holder with a null view.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.aldavex.cambodia2023.R;

public final class ActivitySportEventListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageSport;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to construct an instance, and it has already null-checked
   * every argument.
   */
  private ActivitySportEventListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageSport, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageSport = imageSport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportEventListingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root gets no layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportEventListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with a parent it only derives layout params,
    // and addView below attaches the root on request.
    View root = inflater.inflate(R.layout.activity_sport_event_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportEventListingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // This lookup searches only below rootView, so the root itself never matches this id.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_sport;
      ImageView imageSport = ViewBindings.findChildViewById(rootView, id);
      if (imageSport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ActivitySportEventListingBinding((ConstraintLayout) rootView, appBarLayout,
          fragmentContainer, imageSport, toolbar);
    }
    // Only a break reaches this line. For example, if image_sport is absent, id holds
    // R.id.image_sport and getResourceName yields a name such as <package>:id/image_sport for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
