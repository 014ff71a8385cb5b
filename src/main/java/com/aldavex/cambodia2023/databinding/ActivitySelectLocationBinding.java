/*
 * Gives typed access to the LinearLayout root, three ImageViews and one CustomTextView of
 * R.layout.activity_select_location. Instances come only from bind, called directly or through
 * either inflate method. bind returns an instance only after every child lookup has succeeded;
 * otherwise it throws, naming the first absent id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationBack;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivSelectedLocation;

  @NonNull
  public final CustomTextView tvSelectedLocation;

  private ActivitySelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationBack, @NonNull ImageView ivPin,
      @NonNull ImageView ivSelectedLocation, @NonNull CustomTextView tvSelectedLocation) {
    this.rootView = rootView;
    this.ivLocationBack = ivLocationBack;
    this.ivPin = ivPin;
    this.ivSelectedLocation = ivSelectedLocation;
    this.tvSelectedLocation = tvSelectedLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root element gets no layout params from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflated root, not parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_location_back, iv_pin, iv_selected_location,
    // tv_selected_location; the first one to return null breaks out with id still set to it, so
    // later ids are never checked.
    missingId: {
      id = R.id.iv_location_back;
      ImageView ivLocationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationBack == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_selected_location;
      ImageView ivSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tv_selected_location;
      CustomTextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      return new ActivitySelectLocationBinding((LinearLayout) rootView, ivLocationBack, ivPin,
          ivSelectedLocation, tvSelectedLocation);
    }
    // getResourceName turns the numeric id back into its full resource name, for example
    // com.aldavex.cambodia2023:id/iv_pin when only the pin lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
