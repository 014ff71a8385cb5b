/*
 * Binds the ticket-type selection layout, whose LinearLayout root is also exposed as
 * llSelectTypeZone. Its children include add and minus images and quantity texts for both the intl
 * and local counts, price texts, a divider view named line, the llIntl container, a WebView held
 * as tvNote, cancel and next texts, and a title. Both inflate overloads end in bind, which
 * resolves fourteen children by id in a fixed order and takes the fifteenth reference from the
 * root itself. It either returns a holder with every field set or throws on the first missing id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ViewSelectTicketTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddIntl;

  @NonNull
  public final ImageView ivAddLocal;

  @NonNull
  public final ImageView ivMinusIntl;

  @NonNull
  public final ImageView ivMinusLocal;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIntl;

  /**
   * Refers to the root view, the same object getRoot() returns, not to a nested child.
   */
  @NonNull
  public final LinearLayout llSelectTypeZone;

  @NonNull
  public final CustomTextView tvIntlPrice;

  /**
   * Declared as a WebView, so its content is set through WebView methods rather than a text
   * setter.
   */
  @NonNull
  public final WebView tvNote;

  @NonNull
  public final CustomTextView tvQtyIntl;

  @NonNull
  public final CustomTextView tvQtyLocal;

  @NonNull
  public final CustomTextView tvResidentPrice;

  @NonNull
  public final CustomTextView tvSelectSeatCancel;

  @NonNull
  public final CustomTextView tvSelectSeatNext;

  @NonNull
  public final CustomTextView tvSelectTypeZoneTitle;

  /**
   * bind passes the same object for rootView and llSelectTypeZone, so getRoot() and
   * llSelectTypeZone are one view.
   */
  private ViewSelectTicketTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddIntl, @NonNull ImageView ivAddLocal, @NonNull ImageView ivMinusIntl,
      @NonNull ImageView ivMinusLocal, @NonNull View line, @NonNull LinearLayout llIntl,
      @NonNull LinearLayout llSelectTypeZone, @NonNull CustomTextView tvIntlPrice,
      @NonNull WebView tvNote, @NonNull CustomTextView tvQtyIntl,
      @NonNull CustomTextView tvQtyLocal, @NonNull CustomTextView tvResidentPrice,
      @NonNull CustomTextView tvSelectSeatCancel, @NonNull CustomTextView tvSelectSeatNext,
      @NonNull CustomTextView tvSelectTypeZoneTitle) {
    this.rootView = rootView;
    this.ivAddIntl = ivAddIntl;
    this.ivAddLocal = ivAddLocal;
    this.ivMinusIntl = ivMinusIntl;
    this.ivMinusLocal = ivMinusLocal;
    this.line = line;
    this.llIntl = llIntl;
    this.llSelectTypeZone = llSelectTypeZone;
    this.tvIntlPrice = tvIntlPrice;
    this.tvNote = tvNote;
    this.tvQtyIntl = tvQtyIntl;
    this.tvQtyLocal = tvQtyLocal;
    this.tvResidentPrice = tvResidentPrice;
    this.tvSelectSeatCancel = tvSelectSeatCancel;
    this.tvSelectSeatNext = tvSelectSeatNext;
    this.tvSelectTypeZoneTitle = tvSelectTypeZoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the root's layout_* attributes then
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself, which bind needs. A
    // true attachToParent then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_select_ticket_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTicketTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failed id in place for the
    // message. Because checks run top to bottom, a layout missing both iv_add_intl and tv_note
    // reports only iv_add_intl.
    missingId: {
      id = R.id.iv_add_intl;
      ImageView ivAddIntl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIntl == null) {
        break missingId;
      }

      id = R.id.iv_add_local;
      ImageView ivAddLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLocal == null) {
        break missingId;
      }

      id = R.id.iv_minus_intl;
      ImageView ivMinusIntl = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusIntl == null) {
        break missingId;
      }

      id = R.id.iv_minus_local;
      ImageView ivMinusLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusLocal == null) {
        break missingId;
      }

      id = R.id.line;
      // This lookup is typed as a plain View, so any view type carrying this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_intl;
      LinearLayout llIntl = ViewBindings.findChildViewById(rootView, id);
      if (llIntl == null) {
        break missingId;
      }

      // The root layout is itself the zone selection container
      LinearLayout llSelectTypeZone = (LinearLayout) rootView;

      // The root cast for llSelectTypeZone has already run, so a non-LinearLayout root throws
      // ClassCastException here, before tv_intl_price and every later id are checked.
      id = R.id.tv_intl_price;
      CustomTextView tvIntlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntlPrice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      // The lookup result is assigned to a WebView, so a view with this id of a different type
      // throws ClassCastException instead of breaking to the missing-id path.
      WebView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_qty_intl;
      CustomTextView tvQtyIntl = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyIntl == null) {
        break missingId;
      }

      id = R.id.tv_qty_local;
      CustomTextView tvQtyLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyLocal == null) {
        break missingId;
      }

      id = R.id.tv_resident_price;
      CustomTextView tvResidentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_seat_cancel;
      CustomTextView tvSelectSeatCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeatCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_seat_next;
      CustomTextView tvSelectSeatNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeatNext == null) {
        break missingId;
      }

      id = R.id.tv_select_type_zone_title;
      CustomTextView tvSelectTypeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeZoneTitle == null) {
        break missingId;
      }

      // llSelectTypeZone is passed twice, as the root and as its own field, which reuses the one
      // cast made earlier instead of casting rootView again.
      return new ViewSelectTicketTypeBinding(llSelectTypeZone, ivAddIntl, ivAddLocal, ivMinusIntl,
          ivMinusLocal, line, llIntl, llSelectTypeZone, tvIntlPrice, tvNote, tvQtyIntl, tvQtyLocal,
          tvResidentPrice, tvSelectSeatCancel, tvSelectSeatNext, tvSelectTypeZoneTitle);
    }
    // Only a failed lookup reaches this line. getResourceName turns the stored id into its
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
