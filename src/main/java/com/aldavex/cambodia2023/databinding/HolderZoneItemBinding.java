/*
 * Binds the holder_zone_item layout, whose root is a RelativeLayout rather than a card, exposing
 * eight children: an ImageView, two LinearLayouts, four CustomTextViews and a plain View. As in
 * the other bindings, inflate delegates to bind. bind finds every child by id and builds the
 * instance through the private constructor only when none is missing. Callers can also call bind
 * directly on a root inflated elsewhere, provided it is a RelativeLayout containing all eight ids.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderZoneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final CustomTextView tvLocalLabel;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvSelectSeat;

  @NonNull
  public final CustomTextView tvZoneName;

  /**
   * Typed only as View, so any widget class with id view_cover satisfies bind.
   */
  @NonNull
  public final View viewCover;

  private HolderZoneItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZone,
      @NonNull LinearLayout llTicket, @NonNull LinearLayout llZone,
      @NonNull CustomTextView tvLocalLabel, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvSelectSeat, @NonNull CustomTextView tvZoneName,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.ivZone = ivZone;
    this.llTicket = llTicket;
    this.llZone = llZone;
    this.tvLocalLabel = tvLocalLabel;
    this.tvPrice = tvPrice;
    this.tvSelectSeat = tvSelectSeat;
    this.tvZoneName = tvZoneName;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the RelativeLayout root take layout params
    // generated by parent without being added yet.
    View root = inflater.inflate(R.layout.holder_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderZoneItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The checks run in field order and stop at the first null, so if both ll_zone and tv_price
    // are absent only ll_zone is reported; once that id is restored, the next run reports
    // tv_price.
    missingId: {
      id = R.id.iv_zone;
      ImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.ll_zone;
      LinearLayout llZone = ViewBindings.findChildViewById(rootView, id);
      if (llZone == null) {
        break missingId;
      }

      id = R.id.tv_local_label;
      CustomTextView tvLocalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_seat;
      CustomTextView tvSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeat == null) {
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

      // The RelativeLayout cast is the only check on the root's type, and it happens after all
      // eight lookups.
      return new HolderZoneItemBinding((RelativeLayout) rootView, ivZone, llTicket, llZone,
          tvLocalLabel, tvPrice, tvSelectSeat, tvZoneName, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps the NonNull contract on bind
    // and on both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
