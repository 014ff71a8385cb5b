/*
 * Gives typed access to the view_venue_date_time layout: a LinearLayoutCompat root with two
 * CustomTextViews, textDate and textVenue. inflate creates the view, optionally attaches it to the
 * parent, and defers to bind. bind looks up textDate and then textVenue, and throws if either is
 * absent.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ViewVenueDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView textDate;

  @NonNull
  public final CustomTextView textVenue;

  private ViewVenueDateTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView textDate, @NonNull CustomTextView textVenue) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textVenue = textVenue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVenueDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVenueDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true the view is added through
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_venue_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVenueDateTimeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break leaves id holding the ID that failed. If textDate is missing, textVenue is not
    // searched and the message names textDate.
    missingId: {
      id = R.id.text_date;
      CustomTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_venue;
      CustomTextView textVenue = ViewBindings.findChildViewById(rootView, id);
      if (textVenue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ViewVenueDateTimeBinding((LinearLayoutCompat) rootView, textDate, textVenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
