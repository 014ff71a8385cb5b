/*
 * Holds typed references to the sixteen child views of the activity_summary_v2 layout plus its
 * LinearLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an already inflated root straight to bind. bind looks up
 * every required child by id and either builds an instance holding all of them or throws, so no
 * instance ever exists with a missing view. Every field is final and is assigned only by the
 * private constructor, so the references never change after binding.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivitySummaryV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSummary;

  @NonNull
  public final CustomEditText edTicket1;

  @NonNull
  public final CustomEditText edTicket2;

  @NonNull
  public final ImageView ivSummary;

  @NonNull
  public final ImageView ivSummaryBack;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgTicket;

  @NonNull
  public final CustomTextView ticket1;

  @NonNull
  public final CustomTextView ticket2;

  @NonNull
  public final CustomTextView tvAgree;

  @NonNull
  public final CustomTextView tvSummaryDate;

  @NonNull
  public final CustomTextView tvSummaryLocation;

  @NonNull
  public final CustomTextView tvSummaryNext;

  @NonNull
  public final CustomTextView tvSummaryTitle;

  @NonNull
  public final CustomTextView tvSummaryTotalPrice;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every argument is
   * non-null as the annotations promise.
   */
  private ActivitySummaryV2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSummary,
      @NonNull CustomEditText edTicket1, @NonNull CustomEditText edTicket2,
      @NonNull ImageView ivSummary, @NonNull ImageView ivSummaryBack, @NonNull RadioButton rbLocal,
      @NonNull RadioButton rbOther, @NonNull RadioGroup rgTicket, @NonNull CustomTextView ticket1,
      @NonNull CustomTextView ticket2, @NonNull CustomTextView tvAgree,
      @NonNull CustomTextView tvSummaryDate, @NonNull CustomTextView tvSummaryLocation,
      @NonNull CustomTextView tvSummaryNext, @NonNull CustomTextView tvSummaryTitle,
      @NonNull CustomTextView tvSummaryTotalPrice) {
    this.rootView = rootView;
    this.cbSummary = cbSummary;
    this.edTicket1 = edTicket1;
    this.edTicket2 = edTicket2;
    this.ivSummary = ivSummary;
    this.ivSummaryBack = ivSummaryBack;
    this.rbLocal = rbLocal;
    this.rbOther = rbOther;
    this.rgTicket = rgTicket;
    this.ticket1 = ticket1;
    this.ticket2 = ticket2;
    this.tvAgree = tvAgree;
    this.tvSummaryDate = tvSummaryDate;
    this.tvSummaryLocation = tvSummaryLocation;
    this.tvSummaryNext = tvSummaryNext;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryTotalPrice = tvSummaryTotalPrice;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to give to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with no attaching, so the root is inflated without layout params
   * taken from any parent.
   */
  @NonNull
  public static ActivitySummaryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view always reaches bind unattached and attaching
    // is done separately below. A non-null parent still lets the inflater build the root's layout
    // params from that parent.
    View root = inflater.inflate(R.layout.activity_summary_v2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from cb_summary to tv_summary_total_price, and stops at the first
   * absent one. For example, if both tv_agree and tv_summary_date are missing, the message names
   * only tv_agree. The root must be a LinearLayout, or the cast at the end throws
   * ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySummaryV2Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_summary;
      // findChildViewById searches below rootView, so a match on the root's own id is not found. A
      // view that exists but has another class fails at this assignment with ClassCastException
      // rather than taking the null branch.
      CheckBox cbSummary = ViewBindings.findChildViewById(rootView, id);
      if (cbSummary == null) {
        break missingId;
      }

      id = R.id.ed_ticket_1;
      CustomEditText edTicket1 = ViewBindings.findChildViewById(rootView, id);
      if (edTicket1 == null) {
        break missingId;
      }

      id = R.id.ed_ticket_2;
      CustomEditText edTicket2 = ViewBindings.findChildViewById(rootView, id);
      if (edTicket2 == null) {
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

      id = R.id.rb_local;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rg_ticket;
      RadioGroup rgTicket = ViewBindings.findChildViewById(rootView, id);
      if (rgTicket == null) {
        break missingId;
      }

      id = R.id.ticket_1;
      CustomTextView ticket1 = ViewBindings.findChildViewById(rootView, id);
      if (ticket1 == null) {
        break missingId;
      }

      id = R.id.ticket_2;
      CustomTextView ticket2 = ViewBindings.findChildViewById(rootView, id);
      if (ticket2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      CustomTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      // Reached only when all sixteen lookups returned a view.
      return new ActivitySummaryV2Binding((LinearLayout) rootView, cbSummary, edTicket1, edTicket2,
          ivSummary, ivSummaryBack, rbLocal, rbOther, rgTicket, ticket1, ticket2, tvAgree,
          tvSummaryDate, tvSummaryLocation, tvSummaryNext, tvSummaryTitle, tvSummaryTotalPrice);
    }
    // getResourceName turns the int id back into a "package:type/entry" name. For example, a
    // layout without ed_ticket_2 produces a message ending in "id/ed_ticket_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
