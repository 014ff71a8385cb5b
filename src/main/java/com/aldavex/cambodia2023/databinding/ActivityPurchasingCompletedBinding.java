/*
 * Collects typed references to the LinearLayout root and eleven child views of
 * R.layout.activity_purchasing_completed, so callers reach them without further lookups. Both
 * inflate methods build the tree from that layout and pass its root to bind, and bind may also be
 * called on a tree inflated elsewhere. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. It casts the root only after that, so
 * every field of a returned instance refers to a view of the declared class.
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

public final class ActivityPurchasingCompletedBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is distinct from llRowSeat: llRowSeat is a child
   * LinearLayout found by id, while this is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPurchaseCompleted;

  @NonNull
  public final ImageView ivPurchaseCompletedKm;

  @NonNull
  public final ImageView ivTicketQr;

  @NonNull
  public final LinearLayout llRowSeat;

  @NonNull
  public final CustomTextView tvCompleteDate;

  @NonNull
  public final CustomTextView tvCompleteFacility;

  @NonNull
  public final CustomTextView tvCompleteLocation;

  @NonNull
  public final CustomTextView tvCompleteZone;

  @NonNull
  public final CustomTextView tvDownloadQr;

  @NonNull
  public final CustomTextView tvGoHome;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so bind is the only caller and its successful lookups are the only source of these
   * arguments; the constructor stores them without checks.
   */
  private ActivityPurchasingCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPurchaseCompleted, @NonNull ImageView ivPurchaseCompletedKm,
      @NonNull ImageView ivTicketQr, @NonNull LinearLayout llRowSeat,
      @NonNull CustomTextView tvCompleteDate, @NonNull CustomTextView tvCompleteFacility,
      @NonNull CustomTextView tvCompleteLocation, @NonNull CustomTextView tvCompleteZone,
      @NonNull CustomTextView tvDownloadQr, @NonNull CustomTextView tvGoHome,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivPurchaseCompleted = ivPurchaseCompleted;
    this.ivPurchaseCompletedKm = ivPurchaseCompletedKm;
    this.ivTicketQr = ivTicketQr;
    this.llRowSeat = llRowSeat;
    this.tvCompleteDate = tvCompleteDate;
    this.tvCompleteFacility = tvCompleteFacility;
    this.tvCompleteLocation = tvCompleteLocation;
    this.tvCompleteZone = tvCompleteZone;
    this.tvDownloadQr = tvDownloadQr;
    this.tvGoHome = tvGoHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into layout params
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasingCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the inflated root rather than
    // parent; parent still supplies the layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_purchasing_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasingCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId jumps past the return to the throw, and id then holds whichever id was
    // assigned last, which is the lookup that failed.
    missingId: {
      id = R.id.iv_purchase_completed;
      ImageView ivPurchaseCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseCompleted == null) {
        break missingId;
      }

      id = R.id.iv_purchase_completed_km;
      ImageView ivPurchaseCompletedKm = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseCompletedKm == null) {
        break missingId;
      }

      id = R.id.iv_ticket_qr;
      ImageView ivTicketQr = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketQr == null) {
        break missingId;
      }

      // This lookup is typed: a view with id ll_row_seat that is not a LinearLayout throws
      // ClassCastException here instead of returning null.
      id = R.id.ll_row_seat;
      LinearLayout llRowSeat = ViewBindings.findChildViewById(rootView, id);
      if (llRowSeat == null) {
        break missingId;
      }

      id = R.id.tv_complete_date;
      CustomTextView tvCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDate == null) {
        break missingId;
      }

      id = R.id.tv_complete_facility;
      CustomTextView tvCompleteFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteFacility == null) {
        break missingId;
      }

      id = R.id.tv_complete_location;
      CustomTextView tvCompleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteLocation == null) {
        break missingId;
      }

      id = R.id.tv_complete_zone;
      CustomTextView tvCompleteZone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteZone == null) {
        break missingId;
      }

      id = R.id.tv_download_qr;
      CustomTextView tvDownloadQr = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadQr == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      CustomTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eleven children were found; the root cast can still fail if the view
      // passed to bind is not a LinearLayout.
      return new ActivityPurchasingCompletedBinding((LinearLayout) rootView, ivPurchaseCompleted,
          ivPurchaseCompletedKm, ivTicketQr, llRowSeat, tvCompleteDate, tvCompleteFacility,
          tvCompleteLocation, tvCompleteZone, tvDownloadQr, tvGoHome, tvTitle);
    }
    // For example, when every view up to tv_go_home is found but tv_title is not, id is
    // R.id.tv_title and the message ends with com.aldavex.cambodia2023:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
