/*
 * Binds the holder_contact_us_item layout: an ImageView and a CustomTextView are found by id,
 * while llLanguage is the LinearLayout root itself. inflate produces the tree and delegates to
 * bind, which fills all four fields or throws a NullPointerException naming the first id not
 * found. Because llLanguage and getRoot() return the same object, changes made through either
 * reference affect the whole row.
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

public final class HolderContactUsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final CustomTextView tvContactUs;

  private HolderContactUsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactUs, @NonNull LinearLayout llLanguage,
      @NonNull CustomTextView tvContactUs) {
    this.rootView = rootView;
    this.ivContactUs = ivContactUs;
    this.llLanguage = llLanguage;
    this.tvContactUs = tvContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactUsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactUsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent only supplies layout params; adding is done below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_contact_us_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactUsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_contact_us;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      // The root is used directly rather than searched for by id, so there is no null check; a
      // root that is not a LinearLayout throws ClassCastException here, before tv_contact_us is
      // ever looked up.
      LinearLayout llLanguage = (LinearLayout) rootView;

      id = R.id.tv_contact_us;
      CustomTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      return new HolderContactUsItemBinding((LinearLayout) rootView, ivContactUs, llLanguage,
          tvContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
