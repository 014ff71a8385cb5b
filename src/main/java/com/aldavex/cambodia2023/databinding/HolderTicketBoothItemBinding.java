/*
 * Binds the holder_ticket_booth_item layout, a LinearLayout root with one image view and five
 * CustomTextViews, to final public fields. Both inflate overloads build the view tree and finish
 * in bind. bind resolves the six children in a fixed order: the image first, then address, phone,
 * status, time and title. Any absent child stops the build with the resource name of the first one
 * missing, so a returned binding always has every field set.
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

public final class HolderTicketBoothItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvMap;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvPhone;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  private HolderTicketBoothItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvMap,
      @NonNull CustomTextView tvAddress, @NonNull CustomTextView tvPhone,
      @NonNull CustomTextView tvStatus, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.rvMap = rvMap;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTicketBoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTicketBoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it.
    // The view is added by hand just below, only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.holder_ticket_booth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTicketBoothItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // Lookups run in field order. If both tv_status and tv_time were absent, the break after
    // tv_status fires first and the message names only tv_status.
    missingId: {
      id = R.id.rv_map;
      ImageView rvMap = ViewBindings.findChildViewById(rootView, id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CustomTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after six non-null lookups. A root other than LinearLayout throws
      // ClassCastException here.
      return new HolderTicketBoothItemBinding((LinearLayout) rootView, rvMap, tvAddress, tvPhone,
          tvStatus, tvTime, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException when the id has no name, and that
    // exception then takes the place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
