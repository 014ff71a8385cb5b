/*
 * Binds a bottom bar layout with five tabs under a LinearLayoutCompat root. Each tab has four
 * views: an ImageView, a CardView, a LinearLayout and a CustomTextView, twenty children in all.
 * inflate hands the view tree to bind. bind looks up the twenty children grouped by kind, one kind
 * at a time, and only then builds the binding. Any id not found stops the process with an
 * exception naming it. Callers then reach each tab's views through the public fields.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ViewBottomTabBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so a layout root of another class throws ClassCastException once all
   * twenty lookups have passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDonation;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTicket;

  /**
   * Declared as CardView, so the lookup casts to CardView and a different widget under this id
   * throws ClassCastException.
   */
  @NonNull
  public final CardView lineDonation;

  @NonNull
  public final CardView lineHome;

  @NonNull
  public final CardView lineMore;

  @NonNull
  public final CardView lineShop;

  @NonNull
  public final CardView lineTicket;

  /**
   * The five LinearLayout fields are found only after all image and CardView lookups have
   * succeeded.
   */
  @NonNull
  public final LinearLayout llDonation;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final CustomTextView tvDonation;

  @NonNull
  public final CustomTextView tvHome;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final CustomTextView tvShop;

  @NonNull
  public final CustomTextView tvTicket;

  /**
   * Private, with twenty-one parameters in declaration order. bind must pass them in the same
   * order, since several share a type and a swap would still compile.
   */
  private ViewBottomTabBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDonation,
      @NonNull ImageView ivHome, @NonNull ImageView ivMore, @NonNull ImageView ivShop,
      @NonNull ImageView ivTicket, @NonNull CardView lineDonation, @NonNull CardView lineHome,
      @NonNull CardView lineMore, @NonNull CardView lineShop, @NonNull CardView lineTicket,
      @NonNull LinearLayout llDonation, @NonNull LinearLayout llHome, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llTicket,
      @NonNull CustomTextView tvDonation, @NonNull CustomTextView tvHome,
      @NonNull CustomTextView tvMore, @NonNull CustomTextView tvShop,
      @NonNull CustomTextView tvTicket) {
    this.rootView = rootView;
    this.ivDonation = ivDonation;
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.ivShop = ivShop;
    this.ivTicket = ivTicket;
    this.lineDonation = lineDonation;
    this.lineHome = lineHome;
    this.lineMore = lineMore;
    this.lineShop = lineShop;
    this.lineTicket = lineTicket;
    this.llDonation = llDonation;
    this.llHome = llHome;
    this.llMore = llMore;
    this.llShop = llShop;
    this.llTicket = llTicket;
    this.tvDonation = tvDonation;
    this.tvHome = tvHome;
    this.tvMore = tvMore;
    this.tvShop = tvShop;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, if requested, happens next and
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTabBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Order is the five image views, then the five CardViews, the five LinearLayouts and the five
    // text views, with tabs in the same name order inside each group. The first id not found
    // decides the error.
    missingId: {
      id = R.id.iv_donation;
      // The generic lookup is cast to ImageView on assignment. A view of another class under this
      // id throws ClassCastException rather than breaking out.
      ImageView ivDonation = ViewBindings.findChildViewById(rootView, id);
      if (ivDonation == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.line_donation;
      // Each lookup reads the same root independently, so the order changes only which missing id
      // gets reported, not what is found.
      CardView lineDonation = ViewBindings.findChildViewById(rootView, id);
      if (lineDonation == null) {
        break missingId;
      }

      id = R.id.line_home;
      CardView lineHome = ViewBindings.findChildViewById(rootView, id);
      if (lineHome == null) {
        break missingId;
      }

      id = R.id.line_more;
      CardView lineMore = ViewBindings.findChildViewById(rootView, id);
      if (lineMore == null) {
        break missingId;
      }

      id = R.id.line_shop;
      CardView lineShop = ViewBindings.findChildViewById(rootView, id);
      if (lineShop == null) {
        break missingId;
      }

      id = R.id.line_ticket;
      CardView lineTicket = ViewBindings.findChildViewById(rootView, id);
      if (lineTicket == null) {
        break missingId;
      }

      id = R.id.ll_donation;
      // Example: with ll_home absent, all ten ImageView and CardView lookups and ll_donation
      // succeed, ll_home fails, and ll_more through tv_ticket are never looked up.
      LinearLayout llDonation = ViewBindings.findChildViewById(rootView, id);
      if (llDonation == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tv_donation;
      // The text views come last, so a missing one means all fifteen other children were found.
      CustomTextView tvDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvDonation == null) {
        break missingId;
      }

      id = R.id.tv_home;
      CustomTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_more;
      CustomTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      CustomTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      CustomTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Arguments must match the constructor order exactly; the root cast to LinearLayoutCompat
      // happens only here.
      return new ViewBottomTabBinding((LinearLayoutCompat) rootView, ivDonation, ivHome, ivMore,
          ivShop, ivTicket, lineDonation, lineHome, lineMore, lineShop, lineTicket, llDonation,
          llHome, llMore, llShop, llTicket, tvDonation, tvHome, tvMore, tvShop, tvTicket);
    }
    // id holds the failed lookup's id. getResourceName turns it into package:type/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
