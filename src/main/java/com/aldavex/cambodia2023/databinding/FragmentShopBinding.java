/*
 * Wraps the fragment_shop layout, exposing its tab strip and pager as typed final fields. inflate
 * builds the tree from the layout resource, optionally adds the root to a parent, and passes it to
 * bind, which requires both children and otherwise throws naming the missing id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomViewPager;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabShop;

  @NonNull
  public final CustomViewPager vpShop;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabShop,
      @NonNull CustomViewPager vpShop) {
    this.rootView = rootView;
    this.tabShop = tabShop;
    this.vpShop = vpShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so bind gets the layout's LinearLayout root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tab_shop is checked before vp_shop, so when both are absent the message names tab_shop.
    missingId: {
      id = R.id.tab_shop;
      TabLayout tabShop = ViewBindings.findChildViewById(rootView, id);
      if (tabShop == null) {
        break missingId;
      }

      id = R.id.vp_shop;
      CustomViewPager vpShop = ViewBindings.findChildViewById(rootView, id);
      if (vpShop == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new FragmentShopBinding((LinearLayout) rootView, tabShop, vpShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
