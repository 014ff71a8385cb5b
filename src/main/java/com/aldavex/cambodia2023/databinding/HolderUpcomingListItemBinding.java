/*
 * Gives typed access to the holder_upcoming_list_item layout, a CardView root with one ImageView
 * and five CustomTextViews. inflate builds the tree and hands it to bind. bind looks up each child
 * below the given root in field order, and only when all six are present does it call the private
 * constructor, so every public field is set and non-null for the binding's lifetime. getRoot hands
 * back the same CardView for use as an item view.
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

public final class HolderUpcomingListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivUpComing;

  @NonNull
  public final CustomTextView tvCategoryItemDate;

  @NonNull
  public final CustomTextView tvCategoryItemLocation;

  @NonNull
  public final CustomTextView tvCategoryItemName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTicketAllotted;

  private HolderUpcomingListItemBinding(@NonNull CardView rootView, @NonNull ImageView ivUpComing,
      @NonNull CustomTextView tvCategoryItemDate,
      @NonNull CustomTextView tvCategoryItemLocation,
      @NonNull CustomTextView tvCategoryItemName, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTicketAllotted) {
    this.rootView = rootView;
    this.ivUpComing = ivUpComing;
    this.tvCategoryItemDate = tvCategoryItemDate;
    this.tvCategoryItemLocation = tvCategoryItemLocation;
    this.tvCategoryItemName = tvCategoryItemName;
    this.tvPrice = tvPrice;
    this.tvTicketAllotted = tvTicketAllotted;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUpcomingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUpcomingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_upcoming_list_item, parent, false);
    // parent.addView is called directly, so passing attachToParent true with a null parent throws
    // NullPointerException; the one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUpcomingListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_up_coming;
      ImageView ivUpComing = ViewBindings.findChildViewById(rootView, id);
      if (ivUpComing == null) {
        break missingId;
      }

      id = R.id.tv_category_item_date;
      CustomTextView tvCategoryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItemDate == null) {
        break missingId;
      }

      id = R.id.tv_category_item_location;
      CustomTextView tvCategoryItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItemLocation == null) {
        break missingId;
      }

      id = R.id.tv_category_item_name;
      CustomTextView tvCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItemName == null) {
        break missingId;
      }

      // R.id.tv_price is also looked up by HolderZoneItemBinding; ids are shared app-wide, but
      // each bind only searches below its own rootView.
      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_allotted;
      CustomTextView tvTicketAllotted = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAllotted == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups succeed, so a wrong root with the right
      // children still fails here with ClassCastException; bind expects the layout's root view
      // itself.
      return new HolderUpcomingListItemBinding((CardView) rootView, ivUpComing, tvCategoryItemDate,
          tvCategoryItemLocation, tvCategoryItemName, tvPrice, tvTicketAllotted);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
