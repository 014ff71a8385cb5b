/*
 * Binds the dialog_pop_up layout: inflate creates the view tree and passes its FrameLayout root to
 * bind, which fetches the cancel and OK text buttons, a divider view and the message text by id.
 * An instance exists only when all four are found, so its public fields are ready to use.
 * Otherwise bind throws, naming the first absent id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class DialogPopUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView dialogButtonCancel;

  /**
   * Held as a plain View, so the divider can be any widget type in the layout.
   */
  @NonNull
  public final View dialogButtonLine;

  @NonNull
  public final CustomTextView dialogButtonOk;

  @NonNull
  public final CustomTextView tvPopUpMessage;

  private DialogPopUpBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView dialogButtonCancel, @NonNull View dialogButtonLine,
      @NonNull CustomTextView dialogButtonOk, @NonNull CustomTextView tvPopUpMessage) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonLine = dialogButtonLine;
    this.dialogButtonOk = dialogButtonOk;
    this.tvPopUpMessage = tvPopUpMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only for layout parameters; addView
    // then attaches when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, line, OK, message; a break leaves id at the failing one,
    // e.g. a layout lacking dialog_button_ok reports id/dialog_button_ok even if tv_pop_up_message
    // is also missing.
    missingId: {
      id = R.id.dialog_button_cancel;
      CustomTextView dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_button_line;
      View dialogButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLine == null) {
        break missingId;
      }

      id = R.id.dialog_button_ok;
      CustomTextView dialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOk == null) {
        break missingId;
      }

      id = R.id.tv_pop_up_message;
      CustomTextView tvPopUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopUpMessage == null) {
        break missingId;
      }

      return new DialogPopUpBinding((FrameLayout) rootView, dialogButtonCancel, dialogButtonLine,
          dialogButtonOk, tvPopUpMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
