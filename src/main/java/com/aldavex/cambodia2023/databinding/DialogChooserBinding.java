/*
 * Binds the chooser dialog layout, a LinearLayout with a title text view and a RecyclerView
 * rv_chooser. bind locates the RecyclerView first and then the title, returning a binding only
 * when both are found. No adapter or layout manager is set on rvChooser in this class.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class DialogChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChooser;

  @NonNull
  public final CustomTextView tvChooserTitle;

  private DialogChooserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChooser,
      @NonNull CustomTextView tvChooserTitle) {
    this.rootView = rootView;
    this.rvChooser = rvChooser;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the next step calls parent.addView, so the three-argument form
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // rv_chooser is looked up before tv_chooser_title, so a layout missing both is reported as
    // missing rv_chooser.
    missingId: {
      id = R.id.rv_chooser;
      RecyclerView rvChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvChooser == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      CustomTextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout's top element, or a ClassCastException
      // is thrown instead of the missing-view error.
      return new DialogChooserBinding((LinearLayout) rootView, rvChooser, tvChooserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
