/*
 * Binds the phone-and-password sign-in bottom sheet: two edit fields, three image views and three
 * text views found under a LinearLayout root. inflate builds the view tree from
 * bottom_sheet_log_in and hands it to bind, which checks all eight children in a fixed order. It
 * either returns a fully populated binding or throws for the first id it cannot find. Callers then
 * reach the views through the public fields and the root through getRoot.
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
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; binding another tree needs a new instance.
 */
public final class BottomSheetLogInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edPassword;

  @NonNull
  public final CustomEditText edPhone;

  @NonNull
  public final ImageView flFb;

  @NonNull
  public final ImageView flGoogle;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final CustomTextView llLogin;

  @NonNull
  public final CustomTextView tvCreateNewAccount;

  @NonNull
  public final CustomTextView tvLogInAsGuest;

  private BottomSheetLogInBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edPassword, @NonNull CustomEditText edPhone,
      @NonNull ImageView flFb, @NonNull ImageView flGoogle,
      @NonNull ImageView ivTogglePassword, @NonNull CustomTextView llLogin,
      @NonNull CustomTextView tvCreateNewAccount, @NonNull CustomTextView tvLogInAsGuest) {
    this.rootView = rootView;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.flFb = flFb;
    this.flGoogle = flGoogle;
    this.ivTogglePassword = ivTogglePassword;
    this.llLogin = llLogin;
    this.tvCreateNewAccount = tvCreateNewAccount;
    this.tvLogInAsGuest = tvLogInAsGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores layout_ attributes on the layout root, since there
    // is no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_log_in, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps the returned value the
    // inflated root itself rather than the parent, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLogInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run from ed_password to tv_log_in_as_guest in this order, so when several views are
    // missing only the earliest one in the sequence is reported.
    missingId: {
      id = R.id.ed_password;
      CustomEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      CustomEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.fl_fb;
      ImageView flFb = ViewBindings.findChildViewById(rootView, id);
      if (flFb == null) {
        break missingId;
      }

      id = R.id.fl_google;
      ImageView flGoogle = ViewBindings.findChildViewById(rootView, id);
      if (flGoogle == null) {
        break missingId;
      }

      id = R.id.iv_toggle_password;
      ImageView ivTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePassword == null) {
        break missingId;
      }

      id = R.id.ll_login;
      CustomTextView llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_create_new_account;
      CustomTextView tvCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.tv_log_in_as_guest;
      CustomTextView tvLogInAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInAsGuest == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, which is what lets every field be non-null.
      return new BottomSheetLogInBinding((LinearLayout) rootView, edPassword, edPhone, flFb,
          flGoogle, ivTogglePassword, llLogin, tvCreateNewAccount, tvLogInAsGuest);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
