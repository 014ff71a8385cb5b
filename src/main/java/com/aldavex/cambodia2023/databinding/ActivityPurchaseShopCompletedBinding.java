/*
 * Holds typed references to the FrameLayout root and three child views of
 * R.layout.activity_purchase_shop_completed. inflate builds the tree from that layout and hands
 * its root to bind. bind finds each child by id and throws, naming the first missing one, so a
 * constructed instance never has a null field.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivityPurchaseShopCompletedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendShop;

  @NonNull
  public final CustomTextView tvGoHome;

  @NonNull
  public final CustomTextView tvGoMyOrder;

  private ActivityPurchaseShopCompletedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRecommendShop, @NonNull CustomTextView tvGoHome,
      @NonNull CustomTextView tvGoMyOrder) {
    this.rootView = rootView;
    this.rvRecommendShop = rvRecommendShop;
    this.tvGoHome = tvGoHome;
    this.tvGoMyOrder = tvGoMyOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseShopCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseShopCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; false keeps the return value
    // as the inflated root, and addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.activity_purchase_shop_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseShopCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw with id left at the id just tried, so the checks stop at
    // the first missing view in the order rv_recommend_shop, tv_go_home, tv_go_my_order.
    missingId: {
      id = R.id.rv_recommend_shop;
      RecyclerView rvRecommendShop = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendShop == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      CustomTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_go_my_order;
      CustomTextView tvGoMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMyOrder == null) {
        break missingId;
      }

      // The root cast is checked last, so a root that is not a FrameLayout throws
      // ClassCastException only after all three children were found.
      return new ActivityPurchaseShopCompletedBinding((FrameLayout) rootView, rvRecommendShop,
          tvGoHome, tvGoMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
