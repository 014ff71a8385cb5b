/*
 * Holds direct references to the five child views of the input-box layout, whose root is a
 * FrameLayout: an edit field, an image, two text views and a plain cover view. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every child by id and builds the holder only when
 * all of them are present.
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

public final class ViewInputBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEditText edValue;

  @NonNull
  public final ImageView ivInputBox;

  @NonNull
  public final CustomTextView tvLabel;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final View viewCover;

  /**
   * Private, so every instance comes from bind, after each reference has been checked as non-null.
   */
  private ViewInputBoxBinding(@NonNull FrameLayout rootView, @NonNull CustomEditText edValue,
      @NonNull ImageView ivInputBox, @NonNull CustomTextView tvLabel,
      @NonNull CustomTextView tvValue, @NonNull View viewCover) {
    this.rootView = rootView;
    this.edValue = edValue;
    this.ivInputBox = ivInputBox;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the explicit addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed and
    // the exception names that exact view. Checks run in the order written, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.ed_value;
      CustomEditText edValue = ViewBindings.findChildViewById(rootView, id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.iv_input_box;
      ImageView ivInputBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInputBox == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ViewInputBoxBinding((FrameLayout) rootView, edValue, ivInputBox, tvLabel, tvValue,
          viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
