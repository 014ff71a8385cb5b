/*
 * Binds the fragment_shop_for_you layout to typed references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up the four required children by id and
 * stores them, with the root, in an immutable holder. Callers may instead call bind directly on a
 * root they inflated themselves. Both paths run the same checks, so a layout missing any of the
 * ids fails at bind time rather than later on first use.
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

public final class FragmentShopForYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvShopToday;

  @NonNull
  public final CustomTextView tvShopNoData;

  private FragmentShopForYouBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llShop,
      @NonNull RecyclerView rvShop, @NonNull RecyclerView rvShopToday,
      @NonNull CustomTextView tvShopNoData) {
    this.rootView = rootView;
    this.llShop = llShop;
    this.rvShop = rvShop;
    this.rvShopToday = rvShopToday;
    this.tvShopNoData = tvShopNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params, and addView below does the
    // attaching. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopForYouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // first missing view, in the order ll_shop, rv_shop, rv_shop_today, tv_shop_no_data. For
    // example, if ll_shop is found but rv_shop is absent, the exception names rv_shop.
    missingId: {
      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rv_shop_today;
      RecyclerView rvShopToday = ViewBindings.findChildViewById(rootView, id);
      if (rvShopToday == null) {
        break missingId;
      }

      id = R.id.tv_shop_no_data;
      CustomTextView tvShopNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNoData == null) {
        break missingId;
      }

      // All four children are non-null at this point. The cast needs the layout's root to be a
      // FrameLayout, and any other root type throws a ClassCastException here.
      return new FragmentShopForYouBinding((FrameLayout) rootView, llShop, rvShop, rvShopToday,
          tvShopNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
