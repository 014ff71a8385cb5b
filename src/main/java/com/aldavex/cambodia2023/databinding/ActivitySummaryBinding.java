/*
 * Wraps the activity_summary layout in a typed holder for its LinearLayout root and seventeen
 * required child views. These include a CheckBox, two ImageViews, a nested LinearLayout, a
 * PaymentOptionView and twelve CustomTextViews. inflate passes the inflated root to bind. bind
 * looks up the seventeen ids in a fixed order and either builds the holder, with every final field
 * set, or throws a NullPointerException naming the first id it could not find.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.PaymentOptionView;

public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's top LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSummary;

  @NonNull
  public final ImageView ivSummary;

  @NonNull
  public final ImageView ivSummaryBack;

  /**
   * Typed as a LinearLayout, so the view under ll_intl must be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout llIntl;

  /**
   * Typed as the custom PaymentOptionView, so the layout must use that class under pov_ticket.
   */
  @NonNull
  public final PaymentOptionView povTicket;

  @NonNull
  public final CustomTextView tvAgree;

  @NonNull
  public final CustomTextView tvIntlPrice;

  @NonNull
  public final CustomTextView tvIntlTotalPrice;

  @NonNull
  public final CustomTextView tvLocalPrice;

  @NonNull
  public final CustomTextView tvLocalTotalPrice;

  @NonNull
  public final CustomTextView tvSummaryDate;

  @NonNull
  public final CustomTextView tvSummaryLocation;

  @NonNull
  public final CustomTextView tvSummaryNext;

  @NonNull
  public final CustomTextView tvSummaryTicketTotalPrice;

  @NonNull
  public final CustomTextView tvSummaryTitle;

  @NonNull
  public final CustomTextView tvSummaryTotalPrice;

  @NonNull
  public final CustomTextView tvTotalQty;

  /**
   * Private, so only bind creates instances. Twelve of the parameters share the CustomTextView
   * type, so the compiler cannot catch arguments passed in the wrong order.
   */
  private ActivitySummaryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSummary,
      @NonNull ImageView ivSummary, @NonNull ImageView ivSummaryBack,
      @NonNull LinearLayout llIntl, @NonNull PaymentOptionView povTicket,
      @NonNull CustomTextView tvAgree, @NonNull CustomTextView tvIntlPrice,
      @NonNull CustomTextView tvIntlTotalPrice, @NonNull CustomTextView tvLocalPrice,
      @NonNull CustomTextView tvLocalTotalPrice, @NonNull CustomTextView tvSummaryDate,
      @NonNull CustomTextView tvSummaryLocation, @NonNull CustomTextView tvSummaryNext,
      @NonNull CustomTextView tvSummaryTicketTotalPrice, @NonNull CustomTextView tvSummaryTitle,
      @NonNull CustomTextView tvSummaryTotalPrice, @NonNull CustomTextView tvTotalQty) {
    this.rootView = rootView;
    this.cbSummary = cbSummary;
    this.ivSummary = ivSummary;
    this.ivSummaryBack = ivSummaryBack;
    this.llIntl = llIntl;
    this.povTicket = povTicket;
    this.tvAgree = tvAgree;
    this.tvIntlPrice = tvIntlPrice;
    this.tvIntlTotalPrice = tvIntlTotalPrice;
    this.tvLocalPrice = tvLocalPrice;
    this.tvLocalTotalPrice = tvLocalTotalPrice;
    this.tvSummaryDate = tvSummaryDate;
    this.tvSummaryLocation = tvSummaryLocation;
    this.tvSummaryNext = tvSummaryNext;
    this.tvSummaryTicketTotalPrice = tvSummaryTicketTotalPrice;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryTotalPrice = tvSummaryTotalPrice;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at this step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root and uses parent only to create layout params;
    // addView attaches the root on request.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_summary;
      // findChildViewById searches below rootView and returns null when no descendant has this id,
      // which sends control to the throw at the end.
      CheckBox cbSummary = ViewBindings.findChildViewById(rootView, id);
      if (cbSummary == null) {
        break missingId;
      }

      id = R.id.iv_summary;
      ImageView ivSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivSummary == null) {
        break missingId;
      }

      id = R.id.iv_summary_back;
      ImageView ivSummaryBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryBack == null) {
        break missingId;
      }

      id = R.id.ll_intl;
      LinearLayout llIntl = ViewBindings.findChildViewById(rootView, id);
      if (llIntl == null) {
        break missingId;
      }

      id = R.id.pov_ticket;
      // The generic return type is checked only at this assignment, so a view under pov_ticket
      // that is not a PaymentOptionView throws ClassCastException here rather than the
      // missing-view error.
      PaymentOptionView povTicket = ViewBindings.findChildViewById(rootView, id);
      if (povTicket == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      CustomTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_intl_price;
      CustomTextView tvIntlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntlPrice == null) {
        break missingId;
      }

      id = R.id.tv_intl_total_price;
      CustomTextView tvIntlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntlTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      CustomTextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_local_total_price;
      CustomTextView tvLocalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_summary_date;
      CustomTextView tvSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDate == null) {
        break missingId;
      }

      id = R.id.tv_summary_location;
      CustomTextView tvSummaryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLocation == null) {
        break missingId;
      }

      id = R.id.tv_summary_next;
      CustomTextView tvSummaryNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryNext == null) {
        break missingId;
      }

      id = R.id.tv_summary_ticket_total_price;
      CustomTextView tvSummaryTicketTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTicketTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      CustomTextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_price;
      CustomTextView tvSummaryTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      CustomTextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must follow the constructor's
      // parameter order exactly, because most of them are the same type and a swap would compile
      // silently.
      return new ActivitySummaryBinding((LinearLayout) rootView, cbSummary, ivSummary,
          ivSummaryBack, llIntl, povTicket, tvAgree, tvIntlPrice, tvIntlTotalPrice, tvLocalPrice,
          tvLocalTotalPrice, tvSummaryDate, tvSummaryLocation, tvSummaryNext,
          tvSummaryTicketTotalPrice, tvSummaryTitle, tvSummaryTotalPrice, tvTotalQty);
    }
    // id holds the lookup that failed, and only the first failure is reported. If only
    // tv_total_qty is absent, sixteen lookups pass and the message ends in a name such as
    // <package>:id/tv_total_qty. If both tv_agree and tv_total_qty are absent, only tv_agree is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
