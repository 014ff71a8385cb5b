/*
 * Binds the sign-up screen's layout to typed references. inflate builds the view tree from
 * R.layout.activity_sign_up, bind looks up the twenty-four named children under the root, and the
 * private constructor stores them, with the root, in final fields. Control always runs inflate,
 * then bind, then the constructor, and bind is the constructor's only caller. A binding therefore
 * exists only when every child was found with its expected type; a layout lacking any listed id
 * makes bind throw rather than return a partial binding.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Implements ViewBinding so callers can reach the root generically through getRoot; the root is a
 * RelativeLayout because bind casts the view it receives to that type.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, not a child
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind and is never null,
   * because bind throws before construction when any lookup comes back empty.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomEditText edConfirmPassword;

  @NonNull
  public final CustomEditText edEmail;

  @NonNull
  public final CustomEditText edFirstName;

  @NonNull
  public final CustomEditText edLastName;

  @NonNull
  public final CustomEditText edPassword;

  @NonNull
  public final CustomEditText edPhone;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGradiant;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivToggleConfirm;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rgUsername;

  @NonNull
  public final NestedScrollView svSignUp;

  @NonNull
  public final CustomTextView tvAgree;

  @NonNull
  public final CustomTextView tvHaveAccount;

  @NonNull
  public final CustomTextView tvLogIn;

  @NonNull
  public final CustomTextView tvSelectGender;

  @NonNull
  public final CustomTextView tvSignUp;

  /**
   * Private, so bind is the only way to build one. The argument order must match the call at the
   * end of bind. Six arguments are CustomEditText, five CustomTextView and five ImageView, so
   * swapping two of the same type would still compile yet wire a field to the wrong view.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull CustomEditText edConfirmPassword, @NonNull CustomEditText edEmail,
      @NonNull CustomEditText edFirstName, @NonNull CustomEditText edLastName,
      @NonNull CustomEditText edPassword, @NonNull CustomEditText edPhone,
      @NonNull FrameLayout flProfile, @NonNull ImageView ivBack, @NonNull ImageView ivGradiant,
      @NonNull ImageView ivProfile, @NonNull ImageView ivToggleConfirm,
      @NonNull ImageView ivTogglePassword, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llProfile, @NonNull RadioButton rbEmail, @NonNull RadioButton rbPhone,
      @NonNull RadioGroup rgUsername, @NonNull NestedScrollView svSignUp,
      @NonNull CustomTextView tvAgree, @NonNull CustomTextView tvHaveAccount,
      @NonNull CustomTextView tvLogIn, @NonNull CustomTextView tvSelectGender,
      @NonNull CustomTextView tvSignUp) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.edConfirmPassword = edConfirmPassword;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.flProfile = flProfile;
    this.ivBack = ivBack;
    this.ivGradiant = ivGradiant;
    this.ivProfile = ivProfile;
    this.ivToggleConfirm = ivToggleConfirm;
    this.ivTogglePassword = ivTogglePassword;
    this.llPhone = llPhone;
    this.llProfile = llProfile;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.rgUsername = rgUsername;
    this.svSignUp = svSignUp;
    this.tvAgree = tvAgree;
    this.tvHaveAccount = tvHaveAccount;
    this.tvLogIn = tvLogIn;
    this.tvSelectGender = tvSelectGender;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so layout attributes
   * on the XML root are not applied.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns this
    // layout's own root rather than parent. A non-null parent still supplies layout params, and
    // the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is invoked on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating of its own, so it also works on a tree inflated elsewhere, as long as that
   * tree holds every id below.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block gives one exit for failure: each empty lookup breaks out with id still set
    // to the id just tried. Full success returns from inside the block and never reaches the
    // throw.
    missingId: {
      // Setting id before each lookup lets the failure path name it. Because lookups run in this
      // fixed order, when several views are absent only the first of them is reported.
      id = R.id.ccp;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unrelated class throws ClassCastException instead of taking the missing-view path.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.ed_confirm_password;
      CustomEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_email;
      CustomEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_first_name;
      CustomEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.ed_last_name;
      CustomEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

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

      id = R.id.fl_profile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gradiant;
      ImageView ivGradiant = ViewBindings.findChildViewById(rootView, id);
      if (ivGradiant == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_toggle_confirm;
      ImageView ivToggleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleConfirm == null) {
        break missingId;
      }

      id = R.id.iv_toggle_password;
      ImageView ivTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rb_email;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rg_username;
      RadioGroup rgUsername = ViewBindings.findChildViewById(rootView, id);
      if (rgUsername == null) {
        break missingId;
      }

      id = R.id.sv_sign_up;
      NestedScrollView svSignUp = ViewBindings.findChildViewById(rootView, id);
      if (svSignUp == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      CustomTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_have_account;
      CustomTextView tvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_log_in;
      CustomTextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tv_select_gender;
      CustomTextView tvSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGender == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      CustomTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; another root type throws ClassCastException
      // here, only after all twenty-four lookups have passed.
      return new ActivitySignUpBinding((RelativeLayout) rootView, ccp, edConfirmPassword, edEmail,
          edFirstName, edLastName, edPassword, edPhone, flProfile, ivBack, ivGradiant, ivProfile,
          ivToggleConfirm, ivTogglePassword, llPhone, llProfile, rbEmail, rbPhone, rgUsername,
          svSignUp, tvAgree, tvHaveAccount, tvLogIn, tvSelectGender, tvSignUp);
    }
    // Worked case: if ccp and ed_confirm_password are found but ed_email is not, id holds
    // R.id.ed_email. This line then yields a package-qualified name ending in id/ed_email, and the
    // message is the fixed prefix followed by that name. Java keeps labels and local variables
    // apart, so reusing missingId as a String does not clash with the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
