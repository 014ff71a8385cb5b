/*
 * Binds the upload source bottom sheet: a LinearLayout root with the text views tv_select_photo
 * and tv_take_photo. The inflate overloads create the tree from bottom_sheet_select_upload and
 * defer to bind, which resolves both children and fails fast if either is absent.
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

/**
 * Holds the root and both text views; getRoot returns the same LinearLayout that bind cast and
 * stored.
 */
public final class BottomSheetSelectUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvSelectPhoto;

  @NonNull
  public final CustomTextView tvTakePhoto;

  private BottomSheetSelectUploadBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvSelectPhoto, @NonNull CustomTextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource id fixes which layout is read; bind below expects that layout to contain
    // tv_select_photo and tv_take_photo.
    View root = inflater.inflate(R.layout.bottom_sheet_select_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectUploadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If tv_select_photo is found and tv_take_photo is not, id is tv_take_photo at the break, so
    // that name goes into the exception.
    missingId: {
      id = R.id.tv_select_photo;
      CustomTextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      CustomTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new BottomSheetSelectUploadBinding((LinearLayout) rootView, tvSelectPhoto, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
