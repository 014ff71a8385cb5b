/*
 * Binds the holder_my_ticket_item layout, rooted at a LinearLayout, and exposes one ImageView and
 * eight CustomTextViews as final fields. Construction goes only through bind, reached directly or
 * through either inflate overload. bind finds all nine children, in the order they are declared,
 * before it builds the object. If any lookup returns null, the remaining lookups are skipped and a
 * NullPointerException reports the resource name of that id. A layout change that drops or renames
 * one of these ids therefore fails at bind time rather than later, when the field is used.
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

public final class HolderMyTicketItemBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; all nine public fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyTicket;

  @NonNull
  public final CustomTextView tvTicketDate;

  @NonNull
  public final CustomTextView tvTicketFacility;

  @NonNull
  public final CustomTextView tvTicketLocation;

  @NonNull
  public final CustomTextView tvTicketName;

  @NonNull
  public final CustomTextView tvTicketRow;

  @NonNull
  public final CustomTextView tvTicketSeat;

  @NonNull
  public final CustomTextView tvTicketZone;

  @NonNull
  public final CustomTextView tvTotalTicket;

  /**
   * The constructor only stores references, and bind is its sole caller, which passes it non-null
   * arguments.
   */
  private HolderMyTicketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyTicket,
      @NonNull CustomTextView tvTicketDate, @NonNull CustomTextView tvTicketFacility,
      @NonNull CustomTextView tvTicketLocation, @NonNull CustomTextView tvTicketName,
      @NonNull CustomTextView tvTicketRow, @NonNull CustomTextView tvTicketSeat,
      @NonNull CustomTextView tvTicketZone, @NonNull CustomTextView tvTotalTicket) {
    this.rootView = rootView;
    this.ivMyTicket = ivMyTicket;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketFacility = tvTicketFacility;
    this.tvTicketLocation = tvTicketLocation;
    this.tvTicketName = tvTicketName;
    this.tvTicketRow = tvTicketRow;
    this.tvTicketSeat = tvTicketSeat;
    this.tvTicketZone = tvTicketZone;
    this.tvTotalTicket = tvTotalTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. attachToRoot stays false so that attaching, if asked
    // for, is done once, by the addView below.
    View root = inflater.inflate(R.layout.holder_my_ticket_item, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMyTicketItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path, and
    // id keeps the value of the failed lookup. With nine lookups, a layout missing only
    // tv_ticket_zone gets through eight of them and reports tv_ticket_zone.
    missingId: {
      id = R.id.iv_my_ticket;
      ImageView ivMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTicket == null) {
        break missingId;
      }

      id = R.id.tv_ticket_date;
      CustomTextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_facility;
      CustomTextView tvTicketFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFacility == null) {
        break missingId;
      }

      id = R.id.tv_ticket_location;
      CustomTextView tvTicketLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLocation == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      CustomTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_row;
      CustomTextView tvTicketRow = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRow == null) {
        break missingId;
      }

      id = R.id.tv_ticket_seat;
      CustomTextView tvTicketSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSeat == null) {
        break missingId;
      }

      id = R.id.tv_ticket_zone;
      CustomTextView tvTicketZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketZone == null) {
        break missingId;
      }

      id = R.id.tv_total_ticket;
      CustomTextView tvTotalTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTicket == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new HolderMyTicketItemBinding((LinearLayout) rootView, ivMyTicket, tvTicketDate,
          tvTicketFacility, tvTicketLocation, tvTicketName, tvTicketRow, tvTicketSeat, tvTicketZone,
          tvTotalTicket);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
