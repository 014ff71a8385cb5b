/*
 * Gives typed access to the view_size_box_select layout. Its root is itself the LinearLayout
 * exposed as llSize, so getRoot and llSize return the same object. Both inflate overloads end in
 * bind, which only casts the root and does no child lookup.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.cambodia2023.R;

public final class ViewSizeBoxSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSize;

  private ViewSizeBoxSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSize) {
    this.rootView = rootView;
    this.llSize = llSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSizeBoxSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSizeBoxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_size_box_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSizeBoxSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout llSize = (LinearLayout) rootView;

    return new ViewSizeBoxSelectBinding((LinearLayout) rootView, llSize);
  }
}
