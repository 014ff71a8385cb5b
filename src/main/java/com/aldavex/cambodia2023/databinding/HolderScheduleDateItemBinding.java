/*
 * Gives typed access to the views of the holder_schedule_date_item layout: a LinearLayout root
 * that holds three CustomTextView children for date, day and month. Callers can inflate the layout
 * through either inflate overload, and both end in bind. Callers can also pass an already inflated
 * view straight to bind. bind resolves each child by id once, so the public fields need no further
 * lookups and stay fixed for the life of the binding.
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

public final class HolderScheduleDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvMonth;

  private HolderScheduleDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDay,
      @NonNull CustomTextView tvMonth) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. The view is then added by hand only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_schedule_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScheduleDateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      CustomTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException
      // here, after all three children were found.
      return new HolderScheduleDateItemBinding((LinearLayout) rootView, tvDate, tvDay, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
