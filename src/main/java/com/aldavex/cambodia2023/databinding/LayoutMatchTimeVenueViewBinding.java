/*
 * Inflates and binds a layout holding two image views and two custom text views under a
 * ConstraintLayout root, and keeps them in final fields so callers skip repeated lookups. Both
 * inflate overloads end in bind. bind either returns an instance with every child found or throws,
 * so any instance that exists has all its public fields set.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class LayoutMatchTimeVenueViewBinding implements ViewBinding {
  /**
   * Set only from the checked cast in bind, so a root of another layout class fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageStadium;

  @NonNull
  public final CustomTextView textTime;

  @NonNull
  public final CustomTextView textVenue;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private LayoutMatchTimeVenueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDate, @NonNull ImageView imageStadium,
      @NonNull CustomTextView textTime, @NonNull CustomTextView textVenue) {
    this.rootView = rootView;
    this.imageDate = imageDate;
    this.imageStadium = imageStadium;
    this.textTime = textTime;
    this.textVenue = textVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchTimeVenueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchTimeVenueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params that suit the
    // parent, while attaching happens separately below. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_match_time_venue_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchTimeVenueViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_date;
      // findChildViewById searches under the root, not the root itself. The generic result is cast
      // to ImageView on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.image_stadium;
      ImageView imageStadium = ViewBindings.findChildViewById(rootView, id);
      if (imageStadium == null) {
        break missingId;
      }

      id = R.id.text_time;
      CustomTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_venue;
      CustomTextView textVenue = ViewBindings.findChildViewById(rootView, id);
      if (textVenue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new LayoutMatchTimeVenueViewBinding((ConstraintLayout) rootView, imageDate,
          imageStadium, textTime, textVenue);
    }
    // id still holds the lookup that failed. For example, a missing text_time leaves text_venue
    // unchecked, and the message names text_time in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
