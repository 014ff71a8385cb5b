/*
 * Binds the holder_chooser_item layout to typed fields: two ImageViews and a CustomTextView under
 * a LinearLayout root. The no-parent inflate overload passes null and false to the full one, which
 * inflates the layout and calls bind. bind either returns a binding with every field set or
 * throws, so no caller ever sees a partially filled instance. A view built some other way can be
 * passed straight to bind, as long as its root is a LinearLayout holding all three ids.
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

public final class HolderChooserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckChooser;

  @NonNull
  public final ImageView ivChooser;

  @NonNull
  public final CustomTextView tvChooser;

  private HolderChooserItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckChooser, @NonNull ImageView ivChooser,
      @NonNull CustomTextView tvChooser) {
    this.rootView = rootView;
    this.ivCheckChooser = ivCheckChooser;
    this.ivChooser = ivChooser;
    this.tvChooser = tvChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent can supply layout params without adding the
    // view; the addView below does that, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChooserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in the order iv_check_chooser, iv_chooser, tv_chooser. If both
    // iv_chooser and tv_chooser are absent, only iv_chooser is named in the exception, because the
    // block is left at the first null.
    missingId: {
      id = R.id.iv_check_chooser;
      ImageView ivCheckChooser = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckChooser == null) {
        break missingId;
      }

      id = R.id.iv_chooser;
      ImageView ivChooser = ViewBindings.findChildViewById(rootView, id);
      if (ivChooser == null) {
        break missingId;
      }

      id = R.id.tv_chooser;
      CustomTextView tvChooser = ViewBindings.findChildViewById(rootView, id);
      if (tvChooser == null) {
        break missingId;
      }

      return new HolderChooserItemBinding((LinearLayout) rootView, ivCheckChooser, ivChooser,
          tvChooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
