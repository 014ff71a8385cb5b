/*
 * Binds the activity_forgot_new_password layout to typed fields: two CustomEditText password
 * boxes, an ImageView toggle beside each, a CustomTextView save button and a back button. bind
 * looks up all six children by id in a fixed order and throws for the first missing one. That
 * gives a binding whose non-null fields can be used without checks. The inflate overloads end in
 * bind, one of them attaching the root to a given parent.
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
 * Holds the views of the activity_forgot_new_password layout: the two password boxes, their
 * show/hide toggles, the save button and the back button.
 */
public final class ActivityForgotNewPasswordBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup casts without checking, so the view with this id must really be a CustomEditText;
   * otherwise bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CustomEditText edConfirmPassword;

  @NonNull
  public final CustomEditText edNewPassword;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate view from ivToggleNew, so each password box can be toggled on its own.
   */
  @NonNull
  public final ImageView ivToggleConfirm;

  @NonNull
  public final ImageView ivToggleNew;

  @NonNull
  public final CustomTextView tvSave;

  private ActivityForgotNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edConfirmPassword, @NonNull CustomEditText edNewPassword,
      @NonNull ImageView ivBack, @NonNull ImageView ivToggleConfirm, @NonNull ImageView ivToggleNew,
      @NonNull CustomTextView tvSave) {
    this.rootView = rootView;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.ivBack = ivBack;
    this.ivToggleConfirm = ivToggleConfirm;
    this.ivToggleNew = ivToggleNew;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout_ attributes on the root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only; the inflater is never asked to attach.
    View root = inflater.inflate(R.layout.activity_forgot_new_password, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotNewPasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // The labelled block allows a single exit for every missing view. Because id is written before
    // each lookup, the code after the block reports the right one.
    missingId: {
      id = R.id.ed_confirm_password;
      CustomEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      CustomEditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_toggle_confirm;
      ImageView ivToggleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleConfirm == null) {
        break missingId;
      }

      id = R.id.iv_toggle_new;
      ImageView ivToggleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleNew == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast assumes the layout still begins
      // with a LinearLayout.
      return new ActivityForgotNewPasswordBinding((LinearLayout) rootView, edConfirmPassword,
          edNewPassword, ivBack, ivToggleConfirm, ivToggleNew, tvSave);
    }
    // Resolves the failing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
