/*
 * Binds the sponsor screen layout, rooted at a LinearLayout, to two required children, an
 * ImageView and a SponsorView. inflate builds the tree and passes its root to bind. bind checks
 * both ids in order and either builds the binding through the private constructor or throws naming
 * the first id not found.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.SponsorView;

public final class ActivitySponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SponsorView sponsorView;

  private ActivitySponsorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SponsorView sponsorView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sponsorView = sponsorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so the return is this layout's root; attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // If iv_back is found but sponsor_view is not, the block is left with id set to
    // R.id.sponsor_view, whose resource name then ends the exception message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sponsor_view;
      SponsorView sponsorView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySponsorBinding((LinearLayout) rootView, ivBack, sponsorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
