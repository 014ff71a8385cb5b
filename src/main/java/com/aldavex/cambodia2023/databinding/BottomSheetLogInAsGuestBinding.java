/*
 * Wraps the guest sign-in bottom sheet, a LinearLayout holding an email field, a phone field and a
 * confirm text view, and exposes those views as final fields. Both inflate overloads end in bind,
 * which looks up every child by id before the private constructor runs, so a built instance never
 * holds a null view.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class BottomSheetLogInAsGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edNoAccEmail;

  @NonNull
  public final CustomEditText edNoAccPhone;

  @NonNull
  public final CustomTextView tvNoAccConfirm;

  private BottomSheetLogInAsGuestBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edNoAccEmail, @NonNull CustomEditText edNoAccPhone,
      @NonNull CustomTextView tvNoAccConfirm) {
    this.rootView = rootView;
    this.edNoAccEmail = edNoAccEmail;
    this.edNoAccPhone = edNoAccPhone;
    this.tvNoAccConfirm = tvNoAccConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLogInAsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLogInAsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters; the attach
    // step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_log_in_as_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLogInAsGuestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: email found, phone missing, so id still holds ed_no_acc_phone at the break and the
    // confirm view is never looked up.
    missingId: {
      id = R.id.ed_no_acc_email;
      CustomEditText edNoAccEmail = ViewBindings.findChildViewById(rootView, id);
      if (edNoAccEmail == null) {
        break missingId;
      }

      id = R.id.ed_no_acc_phone;
      CustomEditText edNoAccPhone = ViewBindings.findChildViewById(rootView, id);
      if (edNoAccPhone == null) {
        break missingId;
      }

      id = R.id.tv_no_acc_confirm;
      CustomTextView tvNoAccConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new BottomSheetLogInAsGuestBinding((LinearLayout) rootView, edNoAccEmail, edNoAccPhone,
          tvNoAccConfirm);
    }
    // getResourceName turns the int id back into its full name, ending in id/ed_no_acc_phone for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
