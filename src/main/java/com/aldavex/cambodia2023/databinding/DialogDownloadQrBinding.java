/*
 * Binds the QR download dialog, whose root is a CardView holding a QR image, a row-and-seat
 * LinearLayout, a zone text view and a title. cvDl needs no search: bind casts the root itself to
 * CardView, so cvDl and getRoot return the same object. The remaining four children are resolved
 * by id, and any missing one aborts with its resource name.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class DialogDownloadQrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, so changes made through either affect the one card.
   */
  @NonNull
  public final CardView cvDl;

  @NonNull
  public final ImageView ivTicketQr;

  @NonNull
  public final LinearLayout llRowSeat;

  @NonNull
  public final CustomTextView tvCompleteZone;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogDownloadQrBinding(@NonNull CardView rootView, @NonNull CardView cvDl,
      @NonNull ImageView ivTicketQr, @NonNull LinearLayout llRowSeat,
      @NonNull CustomTextView tvCompleteZone, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvDl = cvDl;
    this.ivTicketQr = ivTicketQr;
    this.llRowSeat = llRowSeat;
    this.tvCompleteZone = tvCompleteZone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadQrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id is assigned for this step and no null check follows, so the root can never be the
      // reported missing view; a non-CardView root throws ClassCastException here before any
      // lookup.
      CardView cvDl = (CardView) rootView;

      id = R.id.iv_ticket_qr;
      ImageView ivTicketQr = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketQr == null) {
        break missingId;
      }

      // If the QR image is found but this row is missing, the error names ll_row_seat and the two
      // text views are never searched.
      id = R.id.ll_row_seat;
      LinearLayout llRowSeat = ViewBindings.findChildViewById(rootView, id);
      if (llRowSeat == null) {
        break missingId;
      }

      id = R.id.tv_complete_zone;
      CustomTextView tvCompleteZone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteZone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and cvDl receive the same object, once for each field.
      return new DialogDownloadQrBinding((CardView) rootView, cvDl, ivTicketQr, llRowSeat,
          tvCompleteZone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
