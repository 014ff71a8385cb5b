/*
 * Gives typed access to the views of the holder_main_zone_item layout, whose root is a
 * RelativeLayout. The inflate overloads build that layout and pass its root to bind. bind finds
 * five required children by id and only then builds the instance through the private constructor.
 * The first child not found ends bind with a NullPointerException that names its id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Use the static factory methods to create instances of this class:
 */
public final class HolderMainZoneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowMainZone;

  @NonNull
  public final ImageView ivMainZone;

  @NonNull
  public final CustomTextView tvSoldOut;

  @NonNull
  public final CustomTextView tvZoneName;

  /**
   * Typed as plain View, so any view class carrying id view_cover satisfies the lookup in bind.
   */
  @NonNull
  public final View viewCover;

  private HolderMainZoneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowMainZone, @NonNull ImageView ivMainZone,
      @NonNull CustomTextView tvSoldOut, @NonNull CustomTextView tvZoneName,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.ivArrowMainZone = ivArrowMainZone;
    this.ivMainZone = ivMainZone;
    this.tvSoldOut = tvSoldOut;
    this.tvZoneName = tvZoneName;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HolderMainZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, since the inflater is told not to
    // attach; any attaching is left to the check below.
    View root = inflater.inflate(R.layout.holder_main_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainZoneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the declared order and stop at the first miss, so if both tv_sold_out and
    // view_cover are absent, only tv_sold_out is reported.
    missingId: {
      id = R.id.iv_arrow_main_zone;
      ImageView ivArrowMainZone = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMainZone == null) {
        break missingId;
      }

      id = R.id.iv_main_zone;
      ImageView ivMainZone = ViewBindings.findChildViewById(rootView, id);
      if (ivMainZone == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      CustomTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      CustomTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; a root of another class
      // throws ClassCastException here even when every child was found.
      return new HolderMainZoneItemBinding((RelativeLayout) rootView, ivArrowMainZone, ivMainZone,
          tvSoldOut, tvZoneName, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
