/*
 * Gives typed access to the view_size_item layout, whose root is a single CustomTextView exposed
 * as textViewSize, so getRoot and textViewSize return the same object. Both inflate overloads
 * inflate without attaching, add the view to the parent only when asked, then call bind.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ViewSizeItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView textViewSize;

  private ViewSizeItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView textViewSize) {
    this.rootView = rootView;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here and is added afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSizeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CustomTextView.
    CustomTextView textViewSize = (CustomTextView) rootView;

    return new ViewSizeItemBinding((CustomTextView) rootView, textViewSize);
  }
}
