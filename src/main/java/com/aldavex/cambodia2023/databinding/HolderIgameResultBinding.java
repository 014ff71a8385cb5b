/*
 * Gives typed access to the views of the holder_igame_result layout. Either inflate overload
 * builds the hierarchy from that layout and passes its root to bind, which looks up seven required
 * children by id in a fixed order and only then calls the private constructor. bind can also be
 * called alone on a hierarchy inflated elsewhere. If any child is absent, bind throws a
 * NullPointerException naming the first absent id, so an instance only exists with every public
 * field set.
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

/**
 * Use the static factory methods to create instances of this class:
 * {@link HolderIgameResultBinding#inflate(LayoutInflater)} for inflating a new view hierarchy, or
 * {@link #bind(View)} for binding to an already inflated view.
 */
public final class HolderIgameResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the root that bind received, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePart;

  @NonNull
  public final CustomTextView labelWin;

  /**
   * Typed as LinearLayoutCompat, so the view with id layout_participant must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat layoutParticipant;

  @NonNull
  public final CustomTextView textAth;

  @NonNull
  public final CustomTextView textNo;

  @NonNull
  public final CustomTextView textPart;

  @NonNull
  public final CustomTextView textResult;

  private HolderIgameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePart, @NonNull CustomTextView labelWin,
      @NonNull LinearLayoutCompat layoutParticipant, @NonNull CustomTextView textAth,
      @NonNull CustomTextView textNo, @NonNull CustomTextView textPart,
      @NonNull CustomTextView textResult) {
    this.rootView = rootView;
    this.imagePart = imagePart;
    this.labelWin = labelWin;
    this.layoutParticipant = layoutParticipant;
    this.textAth = textAth;
    this.textNo = textNo;
    this.textPart = textPart;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIgameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIgameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build the root's layout params, and false stops it from
    // attaching; when attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.holder_igame_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIgameResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_part;
      ImageView imagePart = ViewBindings.findChildViewById(rootView, id);
      if (imagePart == null) {
        break missingId;
      }

      // Reached only when image_part was found; if label_win is absent, id still holds
      // R.id.label_win when the block is left, so that is the name reported.
      id = R.id.label_win;
      CustomTextView labelWin = ViewBindings.findChildViewById(rootView, id);
      if (labelWin == null) {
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

      id = R.id.text_result;
      CustomTextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      return new HolderIgameResultBinding((ConstraintLayout) rootView, imagePart, labelWin,
          layoutParticipant, textAth, textNo, textPart, textResult);
    }
    // getResourceName gives the package:type/entry form, so a missing text_no yields a message
    // ending in :id/text_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
