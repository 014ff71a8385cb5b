/*
 * Binds the holder_sponsor_banner_item layout, a LinearLayout root with one image view and one
 * CustomTextView, to two final fields. Both inflate overloads end in bind, which is also the entry
 * point for a view inflated elsewhere. bind checks the image first and then the text. It stops
 * with the resource name of the first absent child.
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
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderSponsorBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSponsorBanner;

  @NonNull
  public final CustomTextView tvSponsorBanner;

  private HolderSponsorBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSponsorBanner, @NonNull CustomTextView tvSponsorBanner) {
    this.rootView = rootView;
    this.ivSponsorBanner = ivSponsorBanner;
    this.tvSponsorBanner = tvSponsorBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSponsorBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so no parent-based
    // layout params are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSponsorBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_sponsor_banner_item, parent, false);
    if (attachToParent) {
      // Runs only when requested. With attachToParent true, the parent argument must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSponsorBannerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_sponsor_banner;
      ImageView ivSponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorBanner == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_banner;
      CustomTextView tvSponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorBanner == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new HolderSponsorBannerItemBinding((LinearLayout) rootView, ivSponsorBanner,
          tvSponsorBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
