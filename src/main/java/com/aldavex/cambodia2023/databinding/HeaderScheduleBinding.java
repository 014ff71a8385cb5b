/*
 * Binds the header_schedule layout, a ConstraintLayout root with one CustomTextView,
 * text_header_title, and gives callers a typed field for it. inflate inflates the layout, attaches
 * it only on request and calls bind. bind either returns the holder or throws when the title view
 * is missing.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HeaderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView textHeaderTitle;

  private HeaderScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textHeaderTitle) {
    this.rootView = rootView;
    this.textHeaderTitle = textHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView decides. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_header_title;
      CustomTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      // The title view was found, and the cast requires a ConstraintLayout root.
      return new HeaderScheduleBinding((ConstraintLayout) rootView, textHeaderTitle);
    }
    // Reached only when text_header_title is absent. The message carries that id's full resource
    // name, of the form package:id/text_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
