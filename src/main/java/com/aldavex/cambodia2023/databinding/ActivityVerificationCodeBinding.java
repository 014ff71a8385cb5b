/*
 * Binds the activity_verification_code layout, whose root is a FrameLayout rather than a
 * LinearLayout, to typed fields for one CustomEditText, one ImageView and four CustomTextViews.
 * Both inflate methods end in bind. bind resolves the six children by id in a fixed order and
 * either builds the binding with all of them or throws, naming the first id it could not resolve.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a CustomTextView, not an edit field, so the layout's view with this id must be
   * that class or bind's lookup fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView edSendTo;

  @NonNull
  public final CustomEditText edVerifyCode;

  @NonNull
  public final ImageView ivVerificationBack;

  @NonNull
  public final CustomTextView tvCountDown;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvResend;

  /**
   * Private; bind calls it only once all six lookups have succeeded.
   */
  private ActivityVerificationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView edSendTo, @NonNull CustomEditText edVerifyCode,
      @NonNull ImageView ivVerificationBack, @NonNull CustomTextView tvCountDown,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvResend) {
    this.rootView = rootView;
    this.edSendTo = edSendTo;
    this.edVerifyCode = edVerifyCode;
    this.ivVerificationBack = ivVerificationBack;
    this.tvCountDown = tvCountDown;
    this.tvDescription = tvDescription;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    // Calling with this flag set and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order ed_send_to, ed_verify_code, iv_verification_back, tv_count_down,
   * tv_description, tv_resend. If tv_count_down and tv_resend are both absent, only tv_count_down
   * is reported.
   */
  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_send_to;
      CustomTextView edSendTo = ViewBindings.findChildViewById(rootView, id);
      if (edSendTo == null) {
        break missingId;
      }

      id = R.id.ed_verify_code;
      CustomEditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_verification_back;
      ImageView ivVerificationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationBack == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CustomTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      CustomTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; a LinearLayout root would throw ClassCastException.
      return new ActivityVerificationCodeBinding((FrameLayout) rootView, edSendTo, edVerifyCode,
          ivVerificationBack, tvCountDown, tvDescription, tvResend);
    }
    // Produces a message such as one ending in "id/ed_verify_code" from the id that caused the
    // early exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
