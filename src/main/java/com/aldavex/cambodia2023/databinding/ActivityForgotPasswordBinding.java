/*
 * Binds the activity_forgot_password layout. This covers the email/SMS radio buttons with an
 * underline View under each, the email box, and the phone row. The phone row is a LinearLayout
 * holding a CountryCodePicker and the number box, followed by the send button and the back button.
 * bind looks up ten children by id in a fixed order and throws at the first one missing, so the
 * caller gets either every field or an exception. Both inflate overloads end in bind.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Holds the views of the activity_forgot_password layout: the email/SMS choice with its
 * underlines, the email box, the phone row (country code picker and number) and the send button.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * The top view of the layout, handed to the activity by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's cast is unchecked, so the view with id ccp must be a CountryCodePicker or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomEditText edForgotConfirmEmail;

  @NonNull
  public final CustomEditText edForgotConfirmSms;

  @NonNull
  public final ImageView ivForgotPasswordBack;

  /**
   * A plain View, so any view type at line_email binds; only its presence is checked.
   */
  @NonNull
  public final View lineEmail;

  @NonNull
  public final View lineSms;

  /**
   * The phone row as a whole. Typed as LinearLayout, it lets a screen show or hide the picker and
   * number box together.
   */
  @NonNull
  public final LinearLayout llPhone;

  /**
   * rbEmail and rbSms are separate fields, each found by its own id.
   */
  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final CustomTextView tvSend;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull CustomEditText edForgotConfirmEmail,
      @NonNull CustomEditText edForgotConfirmSms, @NonNull ImageView ivForgotPasswordBack,
      @NonNull View lineEmail, @NonNull View lineSms, @NonNull LinearLayout llPhone,
      @NonNull RadioButton rbEmail, @NonNull RadioButton rbSms, @NonNull CustomTextView tvSend) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.edForgotConfirmEmail = edForgotConfirmEmail;
    this.edForgotConfirmSms = edForgotConfirmSms;
    this.ivForgotPasswordBack = ivForgotPasswordBack;
    this.lineEmail = lineEmail;
    this.lineSms = lineSms;
    this.llPhone = llPhone;
    this.rbEmail = rbEmail;
    this.rbSms = rbSms;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the inflater never attaches, and the next lines do so
    // when asked.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // id is updated before each of the ten lookups, so breaking out leaves it naming the view that
    // was not found. Later views are not checked after the first miss.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.ed_forgot_confirm_email;
      CustomEditText edForgotConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (edForgotConfirmEmail == null) {
        break missingId;
      }

      id = R.id.ed_forgot_confirm_sms;
      CustomEditText edForgotConfirmSms = ViewBindings.findChildViewById(rootView, id);
      if (edForgotConfirmSms == null) {
        break missingId;
      }

      // The back button here has its own id, iv_forgot_password_back, unlike the other screens'
      // iv_back.
      id = R.id.iv_forgot_password_back;
      ImageView ivForgotPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (ivForgotPasswordBack == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.line_sms;
      View lineSms = ViewBindings.findChildViewById(rootView, id);
      if (lineSms == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rb_email;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rb_sms;
      RadioButton rbSms = ViewBindings.findChildViewById(rootView, id);
      if (rbSms == null) {
        break missingId;
      }

      id = R.id.tv_send;
      CustomTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, ccp, edForgotConfirmEmail,
          edForgotConfirmSms, ivForgotPasswordBack, lineEmail, lineSms, llPhone, rbEmail, rbSms,
          tvSend);
    }
    // The resource name of the missing id makes the exception point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
