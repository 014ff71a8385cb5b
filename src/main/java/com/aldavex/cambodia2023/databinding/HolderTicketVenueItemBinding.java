/*
 * Wraps the views of the holder_ticket_venue_item layout, a CardView root holding an image and a
 * CustomTextView, so callers reach them through typed final fields instead of repeated lookups.
 * Callers either inflate the layout, which always ends in bind, or call bind on a tree they
 * inflated themselves. bind resolves both children before the private constructor runs, so an
 * instance never holds a null field.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderTicketVenueItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVenue;

  @NonNull
  public final CustomTextView tvVenueName;

  /**
   * Private so that bind is its only caller, which keeps the non-null contract on every field.
   */
  private HolderTicketVenueItemBinding(@NonNull CardView rootView, @NonNull ImageView ivVenue,
      @NonNull CustomTextView tvVenueName) {
    this.rootView = rootView;
    this.ivVenue = ivVenue;
    this.tvVenueName = tvVenueName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTicketVenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTicketVenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot is false here
    // and attaching is done below, so attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.holder_ticket_venue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTicketVenueItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_venue;
      ImageView ivVenue = ViewBindings.findChildViewById(rootView, id);
      if (ivVenue == null) {
        break missingId;
      }

      id = R.id.tv_venue_name;
      CustomTextView tvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueName == null) {
        break missingId;
      }

      return new HolderTicketVenueItemBinding((CardView) rootView, ivVenue, tvVenueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
