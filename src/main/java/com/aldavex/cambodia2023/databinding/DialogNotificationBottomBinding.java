/*
 * Wraps the dialog_notification_bottom layout, keeping its LinearLayout root as the only view; no
 * child views are looked up, so bind succeeds for any LinearLayout root.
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

public final class DialogNotificationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogNotificationBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent-based layout parameters;
    // the optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBottomBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a named NullPointerException before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogNotificationBottomBinding((LinearLayout) rootView);
  }
}
