/*
 * Binds the address input dialog: a FrameLayout root holding address, city and phone edit fields,
 * a LinearLayout ll_phone and a save text view. bind resolves the five children in the order they
 * are declared and builds the binding only after all five are found. The root here is a
 * FrameLayout, so the cast in bind and the return type of getRoot use that type.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class DialogInputAddressBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout's top element; getRoot returns this type, so callers
   * get FrameLayout methods without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEditText edAddress;

  @NonNull
  public final CustomEditText edCity;

  @NonNull
  public final CustomEditText edPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final CustomTextView tvSave;

  private DialogInputAddressBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEditText edAddress, @NonNull CustomEditText edCity,
      @NonNull CustomEditText edPhone, @NonNull LinearLayout llPhone,
      @NonNull CustomTextView tvSave) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.edCity = edCity;
    this.edPhone = edPhone;
    this.llPhone = llPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the root of dialog_input_address, not the parent, because attachToRoot
    // is false; that is what bind requires.
    View root = inflater.inflate(R.layout.dialog_input_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with ed_address and ed_city present but ed_phone absent, id is ed_phone at the
    // break, and ll_phone and tv_save are never checked.
    missingId: {
      id = R.id.ed_address;
      CustomEditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_city;
      CustomEditText edCity = ViewBindings.findChildViewById(rootView, id);
      if (edCity == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      CustomEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which keeps the @NonNull fields true.
      return new DialogInputAddressBinding((FrameLayout) rootView, edAddress, edCity, edPhone,
          llPhone, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
