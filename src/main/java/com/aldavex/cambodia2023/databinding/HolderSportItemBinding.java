/*
 * Binds the holder_sport_item layout, a CardView root with one image view and one CustomTextView.
 * Either inflate overload creates the view and routes it to bind. bind finds both children by id,
 * image first, and holds them in final fields. A missing child stops binding with an exception
 * that names its resource id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderSportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final CustomTextView tvSport;

  private HolderSportItemBinding(@NonNull CardView rootView, @NonNull ImageView ivSport,
      @NonNull CustomTextView tvSport) {
    this.rootView = rootView;
    this.ivSport = ivSport;
    this.tvSport = tvSport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. The view is added to it below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSportItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      CustomTextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      // All children were found here. The root must be a CardView, or this cast throws
      // ClassCastException.
      return new HolderSportItemBinding((CardView) rootView, ivSport, tvSport);
    }
    // If tv_sport is absent, iv_sport was already found, so id still holds tv_sport and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
