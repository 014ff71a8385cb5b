/*
 * Binds the eight required views of the activity_new_password layout to final fields: three
 * CustomEditTexts, four ImageViews and one CustomTextView under a LinearLayout root. Both inflate
 * overloads inflate the layout and pass the result to bind, which also accepts a view inflated
 * elsewhere. bind finds each id in a fixed sequence and builds the object only when none is
 * missing. The first absent id ends the search and is named in the thrown exception.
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

public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, given out by getRoot. bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edConfirmPassword;

  @NonNull
  public final CustomEditText edCurrentPassword;

  @NonNull
  public final CustomEditText edNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToggleCurrent;

  @NonNull
  public final ImageView ivToggleNew;

  @NonNull
  public final ImageView ivToggleNewConfirm;

  @NonNull
  public final CustomTextView tvNext;

  /**
   * Private, so each instance comes from bind, which has already checked every argument.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edConfirmPassword, @NonNull CustomEditText edCurrentPassword,
      @NonNull CustomEditText edNewPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivToggleCurrent, @NonNull ImageView ivToggleNew,
      @NonNull ImageView ivToggleNewConfirm, @NonNull CustomTextView tvNext) {
    this.rootView = rootView;
    this.edConfirmPassword = edConfirmPassword;
    this.edCurrentPassword = edCurrentPassword;
    this.edNewPassword = edNewPassword;
    this.ivBack = ivBack;
    this.ivToggleCurrent = ivToggleCurrent;
    this.ivToggleNew = ivToggleNew;
    this.ivToggleNewConfirm = ivToggleNewConfirm;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, leaving the root unattached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters. Attaching is done next by
    // hand, and only in that case is a non-null parent required.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the listed order, which puts ed_confirm_password before ed_current_password.
    // If both are missing, the first break fires with id as R.id.ed_confirm_password, and that is
    // the id reported. A layout lacking only iv_toggle_new_confirm passes six checks and stops at
    // the seventh.
    missingId: {
      id = R.id.ed_confirm_password;
      CustomEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_current_password;
      CustomEditText edCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edCurrentPassword == null) {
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

      id = R.id.iv_toggle_current;
      ImageView ivToggleCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleCurrent == null) {
        break missingId;
      }

      id = R.id.iv_toggle_new;
      ImageView ivToggleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleNew == null) {
        break missingId;
      }

      id = R.id.iv_toggle_new_confirm;
      ImageView ivToggleNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleNewConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      CustomTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires rootView itself to be a
      // LinearLayout.
      return new ActivityNewPasswordBinding((LinearLayout) rootView, edConfirmPassword,
          edCurrentPassword, edNewPassword, ivBack, ivToggleCurrent, ivToggleNew, ivToggleNewConfirm,
          tvNext);
    }
    // The numeric id becomes its package-qualified resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
