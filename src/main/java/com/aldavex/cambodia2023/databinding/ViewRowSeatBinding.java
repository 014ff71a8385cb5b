/*
 * Binds the two text views of the row-and-seat layout, under a LinearLayout root. inflate creates
 * the root and hands it to bind, which finds both children by id and either returns the holder or
 * throws naming the first missing one.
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

public final class ViewRowSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCompleteRow;

  @NonNull
  public final CustomTextView tvCompleteSeat;

  private ViewRowSeatBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCompleteRow, @NonNull CustomTextView tvCompleteSeat) {
    this.rootView = rootView;
    this.tvCompleteRow = tvCompleteRow;
    this.tvCompleteSeat = tvCompleteSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. The separate addView then
    // attaches it only when requested, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_row_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowSeatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run row first, then seat. If both views are missing, only tv_complete_row is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.tv_complete_row;
      CustomTextView tvCompleteRow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteRow == null) {
        break missingId;
      }

      id = R.id.tv_complete_seat;
      CustomTextView tvCompleteSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSeat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ViewRowSeatBinding((LinearLayout) rootView, tvCompleteRow, tvCompleteSeat);
    }
    // Reached only by breaking out of the block, with id still set to the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
