/*
 * Binds the holder_payment_method_item layout, which has a CardView root, to typed fields for two
 * ImageViews, a RadioButton and two CustomTextViews, plus the root CardView itself under the name
 * cvAba. Instances come only from bind, reached directly or through the inflate overloads. Unlike
 * the other fields, cvAba is not looked up: bind takes it from the root, so cvAba and getRoot
 * return the same object. The five looked-up children are checked in order, and the first missing
 * one raises a NullPointerException with its resource name.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderPaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind fills it from the root rather than from a child
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final CardView cvAba;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final RadioButton rbPaymentMethod;

  @NonNull
  public final CustomTextView tvPaymentMethod;

  @NonNull
  public final CustomTextView tvPaymentMethodDescription;

  private HolderPaymentMethodItemBinding(@NonNull CardView rootView, @NonNull CardView cvAba,
      @NonNull ImageView ivCard, @NonNull ImageView ivPaymentMethod,
      @NonNull RadioButton rbPaymentMethod, @NonNull CustomTextView tvPaymentMethod,
      @NonNull CustomTextView tvPaymentMethodDescription) {
    this.rootView = rootView;
    this.cvAba = cvAba;
    this.ivCard = ivCard;
    this.ivPaymentMethod = ivPaymentMethod;
    this.rbPaymentMethod = rbPaymentMethod;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, the view is added below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPaymentMethodItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a CardView. It is
      // taken before id is first assigned, which compiles because every break below follows an
      // assignment to id.
      CardView cvAba = (CardView) rootView;

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rb_payment_method;
      RadioButton rbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      CustomTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_description;
      CustomTextView tvPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescription == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside cvAba, so both fields reference the same
      // CardView.
      return new HolderPaymentMethodItemBinding((CardView) rootView, cvAba, ivCard, ivPaymentMethod,
          rbPaymentMethod, tvPaymentMethod, tvPaymentMethodDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
