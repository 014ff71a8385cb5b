/*
 * Binds the holder_schedule_category_item layout, with a LinearLayout root, to an ImageView and a
 * CustomTextView. bind checks both before constructing the binding, and both inflate overloads end
 * in bind.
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

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderScheduleCategoryItemBinding implements ViewBinding {
  /**
   * Returned from getRoot; both public fields sit beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckCategory;

  @NonNull
  public final CustomTextView tvCategory;

  private HolderScheduleCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckCategory, @NonNull CustomTextView tvCategory) {
    this.rootView = rootView;
    this.ivCheckCategory = ivCheckCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderScheduleCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderScheduleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The addView below attaches the view only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.holder_schedule_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScheduleCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // There are only two lookups. If iv_check_category is absent, id is R.id.iv_check_category at
    // the break and tv_category is never looked up; otherwise, a missing tv_category is the one
    // reported.
    missingId: {
      id = R.id.iv_check_category;
      ImageView ivCheckCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new HolderScheduleCategoryItemBinding((LinearLayout) rootView, ivCheckCategory,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
