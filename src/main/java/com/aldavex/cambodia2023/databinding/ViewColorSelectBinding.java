/*
 * Binds a layout whose root is a LinearLayout and also exposes it as llColor, so both fields point
 * to one view. bind does no child lookups and fails only on a null root or a root of another
 * class.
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

public final class ViewColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView. Changes made through either field, such as adding children, show
   * through the other.
   */
  @NonNull
  public final LinearLayout llColor;

  private ViewColorSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColor) {
    this.rootView = rootView;
    this.llColor = llColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching with attachToParent true requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorSelectBinding bind(@NonNull View rootView) {
    // @NonNull gives no runtime guarantee, so a null root is rejected explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException here. The one cast
    // value fills both constructor arguments.
    LinearLayout llColor = (LinearLayout) rootView;
    return new ViewColorSelectBinding((LinearLayout) rootView, llColor);
  }
}
