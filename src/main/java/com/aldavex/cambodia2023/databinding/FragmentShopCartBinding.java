/*
 * Wraps the fragment_shop_cart layout, exposing its checkout container, cart list, total price,
 * checkout, label and empty-cart texts as typed final fields. The inflate overloads create the
 * view tree from the layout resource, optionally add the root to a parent, and pass it to bind.
 * bind resolves the six required children in a fixed order and builds an instance only when every
 * one exists, otherwise it throws with the first missing id. getRoot returns the FrameLayout root
 * for the caller to display.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentShopCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCartCheckOut;

  @NonNull
  public final RecyclerView rvShopCart;

  @NonNull
  public final CustomTextView tvCartTotalPrice;

  @NonNull
  public final CustomTextView tvCheckOut;

  @NonNull
  public final CustomTextView tvLabel;

  @NonNull
  public final CustomTextView tvNoCart;

  /**
   * Only bind calls this, after all six child arguments were found, so no public field of an
   * instance is null.
   */
  private FragmentShopCartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCartCheckOut, @NonNull RecyclerView rvShopCart,
      @NonNull CustomTextView tvCartTotalPrice, @NonNull CustomTextView tvCheckOut,
      @NonNull CustomTextView tvLabel, @NonNull CustomTextView tvNoCart) {
    this.rootView = rootView;
    this.llCartCheckOut = llCartCheckOut;
    this.rvShopCart = rvShopCart;
    this.tvCartTotalPrice = tvCartTotalPrice;
    this.tvCheckOut = tvCheckOut;
    this.tvLabel = tvLabel;
    this.tvNoCart = tvNoCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the layout's own root goes to bind; the parent is used only for
    // the type of layout parameters the root receives.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; if tv_label and
    // tv_no_cart were both absent, the message names tv_label since it is checked first.
    missingId: {
      id = R.id.ll_cart_check_out;
      // findChildViewById searches rootView's descendants; a view found under this id but of
      // another class fails this assignment with ClassCastException.
      LinearLayout llCartCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (llCartCheckOut == null) {
        break missingId;
      }

      id = R.id.rv_shop_cart;
      RecyclerView rvShopCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_total_price;
      CustomTextView tvCartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_out;
      CustomTextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_cart;
      CustomTextView tvNoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a FrameLayout.
      return new FragmentShopCartBinding((FrameLayout) rootView, llCartCheckOut, rvShopCart,
          tvCartTotalPrice, tvCheckOut, tvLabel, tvNoCart);
    }
    // getResourceName renders the failing id as package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
