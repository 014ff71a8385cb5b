/*
 * Gives typed access to the activity_login layout's nine child views and its LinearLayout root.
 * inflate loads the layout and optionally adds it to a parent, then bind looks up each view by id
 * in a fixed order. The private constructor runs only when all nine are found; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout as cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * edPassword and edPhone are CustomEditText instances; if a view with ed_password or ed_phone
   * has another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText edPassword;

  @NonNull
  public final CustomEditText edPhone;

  /**
   * flFb and flGoogle are the FrameLayouts found by R.id.fl_fb and R.id.fl_google; like every
   * public field here, they are non-null after bind returns.
   */
  @NonNull
  public final FrameLayout flFb;

  @NonNull
  public final FrameLayout flGoogle;

  @NonNull
  public final ImageView ivLogInBack;

  @NonNull
  public final ImageView ivToggleNew;

  @NonNull
  public final CustomTextView tvForgot;

  @NonNull
  public final CustomTextView tvLogin;

  @NonNull
  public final CustomTextView tvSignUp;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText edPassword,
      @NonNull CustomEditText edPhone, @NonNull FrameLayout flFb, @NonNull FrameLayout flGoogle,
      @NonNull ImageView ivLogInBack, @NonNull ImageView ivToggleNew,
      @NonNull CustomTextView tvForgot, @NonNull CustomTextView tvLogin,
      @NonNull CustomTextView tvSignUp) {
    this.rootView = rootView;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.flFb = flFb;
    this.flGoogle = flGoogle;
    this.ivLogInBack = ivLogInBack;
    this.ivToggleNew = ivToggleNew;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the XML root's layout parameters are not applied and the root is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root for bind; when attachToParent
    // is true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still names the failed lookup after a break.
    int id;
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
      FrameLayout flFb = ViewBindings.findChildViewById(rootView, id);
      if (flFb == null) {
        break missingId;
      }

      id = R.id.fl_google;
      FrameLayout flGoogle = ViewBindings.findChildViewById(rootView, id);
      if (flGoogle == null) {
        break missingId;
      }

      // Example: if iv_log_in_back is not in the layout, this lookup returns null and id stays
      // R.id.iv_log_in_back. The lookups for iv_toggle_new, tv_forgot, tv_login and tv_sign_up are
      // skipped, and the exception names iv_log_in_back.
      id = R.id.iv_log_in_back;
      ImageView ivLogInBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLogInBack == null) {
        break missingId;
      }

      id = R.id.iv_toggle_new;
      ImageView ivToggleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleNew == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      CustomTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_login;
      CustomTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      CustomTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; another root class throws ClassCastException here,
      // after all nine child lookups succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, edPassword, edPhone, flFb, flGoogle,
          ivLogInBack, ivToggleNew, tvForgot, tvLogin, tvSignUp);
    }
    // Builds the error text from the failed id's full resource name; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
