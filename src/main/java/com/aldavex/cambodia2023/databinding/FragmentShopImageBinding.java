/*
 * Binds the fragment_shop_image layout to a holder that keeps its FrameLayout root and its one
 * required child, the iv_shop_item image view. inflate builds the view tree and delegates to bind,
 * which does the lookup.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class FragmentShopImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShopItem;

  private FragmentShopImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShopItem) {
    this.rootView = rootView;
    this.ivShopItem = ivShopItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens in the next step. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_shop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopImageBinding bind(@NonNull View rootView) {
    int id;
    // If iv_shop_item is missing, control breaks out of this block to the throw. There
    // getResourceName turns the id into a name of the form package:id/iv_shop_item for the
    // NullPointerException message.
    missingId: {
      id = R.id.iv_shop_item;
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentShopImageBinding((FrameLayout) rootView, ivShopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
