/*
 * Binds the bottom_sheet_input_phone_number layout, a LinearLayout root holding a
 * CountryCodePicker from the com.hbb20 library, a CustomEditText and a CustomTextView. The inflate
 * methods inflate the layout and pass its root to bind, which looks up the three children by id.
 * bind returns a binding with all three, or throws naming the first one absent.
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

import com.hbb20.CountryCodePicker;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomEditText;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class BottomSheetInputPhoneNumberBinding implements ViewBinding {
  /**
   * Exposed through getRoot; must be a LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomEditText edPhone;

  @NonNull
  public final CustomTextView tvNext;

  /**
   * Reached only from bind, after all three lookups are non-null.
   */
  private BottomSheetInputPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull CustomEditText edPhone,
      @NonNull CustomTextView tvNext) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.edPhone = edPhone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a parent, when given, is used only for the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_input_phone_number, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is ccp, ed_phone, tv_next. If ccp is absent, the exception names it even when
   * the others are also absent.
   */
  @NonNull
  public static BottomSheetInputPhoneNumberBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      CustomEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      CustomTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetInputPhoneNumberBinding((LinearLayout) rootView, ccp, edPhone, tvNext);
    }
    // Turns the failing id into its resource name, for example one ending in "id/ed_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
