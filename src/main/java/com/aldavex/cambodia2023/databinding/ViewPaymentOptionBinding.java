/*
 * Binds the payment-option layout, whose LinearLayout root contains a single RadioGroup of payment
 * methods. The inflate methods and bind work together in the usual way: inflate produces the root,
 * and bind looks up the one child by id and wraps both.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class ViewPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgPaymentMethod;

  private ViewPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgPaymentMethod) {
    this.rootView = rootView;
    this.rgPaymentMethod = rgPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root. The explicit addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block has one exit path; on failure id still holds
    // rg_payment_method for the error message.
    missingId: {
      id = R.id.rg_payment_method;
      RadioGroup rgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // of another type.
      return new ViewPaymentOptionBinding((LinearLayout) rootView, rgPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
