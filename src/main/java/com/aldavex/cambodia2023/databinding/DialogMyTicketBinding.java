/*
 * Binds the dialog_my_ticket layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the QR image, the row/seat container and two text views by id and
 * stores them with the FrameLayout root. Callers either inflate a new tree or bind a root they
 * already have. In both paths every field is non-null once an instance exists, because bind throws
 * if any of the four views is absent.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class DialogMyTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTicketQr;

  @NonNull
  public final LinearLayout llRowSeat;

  @NonNull
  public final CustomTextView tvCompleteZone;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogMyTicketBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTicketQr,
      @NonNull LinearLayout llRowSeat, @NonNull CustomTextView tvCompleteZone,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivTicketQr = ivTicketQr;
    this.llRowSeat = llRowSeat;
    this.tvCompleteZone = tvCompleteZone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater resolve the root's layout
    // parameters against parent without adding it; attaching is done by hand below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the first view not found; for example, if ll_row_seat is absent the message ends in
    // id/ll_row_seat and the later lookups never run.
    missingId: {
      id = R.id.iv_ticket_qr;
      ImageView ivTicketQr = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketQr == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new DialogMyTicketBinding((FrameLayout) rootView, ivTicketQr, llRowSeat,
          tvCompleteZone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
