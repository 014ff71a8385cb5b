/*
 * Binds the holder_result_start_list layout, rooted at a ConstraintLayout, to an ImageView, a
 * LinearLayoutCompat and four CustomTextViews. Either inflate overload inflates the layout and
 * passes the root to bind, which can also be called on an existing view. bind looks up the six
 * children in declaration order and builds the binding only when all of them are present, so
 * callers can use the fields without null checks. The first absent id stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderResultStartListBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; all six fields are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePart;

  @NonNull
  public final LinearLayoutCompat layoutParticipant;

  @NonNull
  public final CustomTextView textAth;

  @NonNull
  public final CustomTextView textDob;

  @NonNull
  public final CustomTextView textNo;

  @NonNull
  public final CustomTextView textPart;

  /**
   * Private, so only bind calls it, after confirming that each argument is non-null.
   */
  private HolderResultStartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePart, @NonNull LinearLayoutCompat layoutParticipant,
      @NonNull CustomTextView textAth, @NonNull CustomTextView textDob,
      @NonNull CustomTextView textNo, @NonNull CustomTextView textPart) {
    this.rootView = rootView;
    this.imagePart = imagePart;
    this.layoutParticipant = layoutParticipant;
    this.textAth = textAth;
    this.textDob = textDob;
    this.textNo = textNo;
    this.textPart = textPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderResultStartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderResultStartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only for layout params, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.holder_result_start_list, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderResultStartListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. For example, if image_part and layout_participant resolve
    // but text_ath does not, the break leaves id equal to R.id.text_ath, and the lookups for
    // text_dob, text_no and text_part never run.
    missingId: {
      id = R.id.image_part;
      ImageView imagePart = ViewBindings.findChildViewById(rootView, id);
      if (imagePart == null) {
        break missingId;
      }

      id = R.id.layout_participant;
      LinearLayoutCompat layoutParticipant = ViewBindings.findChildViewById(rootView, id);
      if (layoutParticipant == null) {
        break missingId;
      }

      id = R.id.text_ath;
      CustomTextView textAth = ViewBindings.findChildViewById(rootView, id);
      if (textAth == null) {
        break missingId;
      }

      id = R.id.text_dob;
      CustomTextView textDob = ViewBindings.findChildViewById(rootView, id);
      if (textDob == null) {
        break missingId;
      }

      id = R.id.text_no;
      CustomTextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.text_part;
      CustomTextView textPart = ViewBindings.findChildViewById(rootView, id);
      if (textPart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HolderResultStartListBinding((ConstraintLayout) rootView, imagePart,
          layoutParticipant, textAth, textDob, textNo, textPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
