/*
 * Binds a layout whose root is itself an ImageView and exposes it twice: as the root and as
 * ivColor. bind does no child lookup, so its only checks are a non-null root and the cast.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.cambodia2023.R;

public final class ViewColorItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Always the same object as rootView, since bind passes one cast view for both.
   */
  @NonNull
  public final ImageView ivColor;

  private ViewColorItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the ImageView itself; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorItemBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so null is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here, before construction.
    ImageView ivColor = (ImageView) rootView;
    return new ViewColorItemBinding((ImageView) rootView, ivColor);
  }
}
