/*
 * Binds the views of the shop item detail layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up nineteen child views in a fixed order and builds the object only when every one is found. The
 * first absent id aborts with a NullPointerException that names it. The root itself must be a
 * LinearLayout, since bind casts it to one and getRoot returns it as such.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.ColorSelector;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.QtyView;
import com.aldavex.cambodia2023.views.customs.SizeBoxSelector;

/**
 * Holds one reference per required child view plus the root. No field changes after construction,
 * so a binding stays tied to the view tree it was built from.
 */
public final class ActivityShopItemDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorSelector colorSelector;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final View lineColor;

  @NonNull
  public final View lineSize;

  @NonNull
  public final LinearLayout llBtnBuy;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final QtyView productQtyView;

  @NonNull
  public final SizeBoxSelector sizeSelector;

  @NonNull
  public final CustomTextView tvAddToCart;

  @NonNull
  public final CustomTextView tvCategoryToolbar;

  @NonNull
  public final CustomTextView tvItemDeliveryStatus;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvItemTitle;

  @NonNull
  public final CustomTextView tvNext;

  @NonNull
  public final CustomTextView tvProductTotalPrice;

  @NonNull
  public final IndefinitePagerIndicator viewpagerPagerIndicator;

  @NonNull
  public final ViewPager2 vpShopDetail;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null before this runs.
   */
  private ActivityShopItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ColorSelector colorSelector, @NonNull ImageView ivDetailBack,
      @NonNull View lineColor, @NonNull View lineSize, @NonNull LinearLayout llBtnBuy,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llSize, @NonNull QtyView productQtyView,
      @NonNull SizeBoxSelector sizeSelector, @NonNull CustomTextView tvAddToCart,
      @NonNull CustomTextView tvCategoryToolbar, @NonNull CustomTextView tvItemDeliveryStatus,
      @NonNull CustomTextView tvItemDescription, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvItemTitle, @NonNull CustomTextView tvNext,
      @NonNull CustomTextView tvProductTotalPrice,
      @NonNull IndefinitePagerIndicator viewpagerPagerIndicator, @NonNull ViewPager2 vpShopDetail) {
    this.rootView = rootView;
    this.colorSelector = colorSelector;
    this.ivDetailBack = ivDetailBack;
    this.lineColor = lineColor;
    this.lineSize = lineSize;
    this.llBtnBuy = llBtnBuy;
    this.llColor = llColor;
    this.llSize = llSize;
    this.productQtyView = productQtyView;
    this.sizeSelector = sizeSelector;
    this.tvAddToCart = tvAddToCart;
    this.tvCategoryToolbar = tvCategoryToolbar;
    this.tvItemDeliveryStatus = tvItemDeliveryStatus;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvNext = tvNext;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.viewpagerPagerIndicator = viewpagerPagerIndicator;
    this.vpShopDetail = vpShopDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached; the caller must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Passing
    // false keeps the inflater from attaching it, because with true the inflater returns the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_shop_item_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // Every lookup inside exits this block on null with id still holding the id that failed.
    // Control never falls off the end, because the block finishes with a return.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first of them is
      // reported; with both color_selector and tv_next missing, the message names color_selector.
      id = R.id.color_selector;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no descendant has the id.
      ColorSelector colorSelector = ViewBindings.findChildViewById(rootView, id);
      if (colorSelector == null) {
        break missingId;
      }

      id = R.id.iv_detail_back;
      ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.line_color;
      View lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.line_size;
      View lineSize = ViewBindings.findChildViewById(rootView, id);
      if (lineSize == null) {
        break missingId;
      }

      id = R.id.ll_btn_buy;
      LinearLayout llBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBuy == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.product_qty_view;
      QtyView productQtyView = ViewBindings.findChildViewById(rootView, id);
      if (productQtyView == null) {
        break missingId;
      }

      id = R.id.size_selector;
      SizeBoxSelector sizeSelector = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelector == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      CustomTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_category_toolbar;
      CustomTextView tvCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.tv_item_delivery_status;
      CustomTextView tvItemDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      CustomTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      CustomTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      CustomTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      CustomTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_product_total_price;
      CustomTextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewpager_pager_indicator;
      IndefinitePagerIndicator viewpagerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPagerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_shop_detail;
      ViewPager2 vpShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpShopDetail == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityShopItemDetailBinding((LinearLayout) rootView, colorSelector, ivDetailBack,
          lineColor, lineSize, llBtnBuy, llColor, llSize, productQtyView, sizeSelector,
          tvAddToCart, tvCategoryToolbar, tvItemDeliveryStatus, tvItemDescription, tvItemPrice,
          tvItemTitle, tvNext, tvProductTotalPrice, viewpagerPagerIndicator, vpShopDetail);
    }
    // Turns the numeric id into its full resource name, such as package:id/tv_item_price when that
    // lookup failed, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout lacking any one required view fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
