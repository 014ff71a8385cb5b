/*
 * Binds the gender chooser bottom sheet, whose LinearLayout root holds a female and a male text
 * view. inflate produces the tree and bind looks up both views, returning a binding only when both
 * exist and otherwise throwing with the name of the missing one.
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
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class BottomSheetSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvFemale;

  @NonNull
  public final CustomTextView tvMale;

  private BottomSheetSelectGenderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvFemale, @NonNull CustomTextView tvMale) {
    this.rootView = rootView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters
    // while the inflater still returns the root, not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectGenderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // tv_female is checked first, so if both views are missing the error names tv_female and
    // tv_male is never searched for.
    missingId: {
      id = R.id.tv_female;
      CustomTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      CustomTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      return new BottomSheetSelectGenderBinding((LinearLayout) rootView, tvFemale, tvMale);
    }
    // The missing view is reported as a NullPointerException carrying the resolved resource name
    // rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
