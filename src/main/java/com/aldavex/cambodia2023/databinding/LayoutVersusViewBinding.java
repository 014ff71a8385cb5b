/*
 * Binds a layout of fifteen child views under a ConstraintLayout root: four image views, eight
 * custom text views, two plain text views and one untyped view. inflate builds the view tree and
 * hands it to bind. bind looks up each child in a fixed order and builds the binding only when all
 * fifteen are present. Otherwise it throws naming the first id not found. Callers then read the
 * public fields directly; nothing is cached or looked up again later.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Holds references only. It adds no listeners and no state beyond the views found at bind time.
 */
public final class LayoutVersusViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePart1;

  @NonNull
  public final ImageView imagePart1Win;

  @NonNull
  public final ImageView imagePart2;

  @NonNull
  public final ImageView imagePart2Win;

  @NonNull
  public final CustomTextView labelPart1Win;

  @NonNull
  public final CustomTextView labelPart2Win;

  @NonNull
  public final CustomTextView labelPartDraw;

  /**
   * Declared as plain TextView rather than CustomTextView, so callers get only TextView methods
   * here.
   */
  @NonNull
  public final TextView labelVs;

  /**
   * Typed as View, so any widget class under this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View lineDraw;

  @NonNull
  public final CustomTextView textEventName;

  @NonNull
  public final CustomTextView textPart1Name;

  @NonNull
  public final CustomTextView textPart2Name;

  @NonNull
  public final CustomTextView textResultTitle;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textScore1;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutVersusViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePart1,
      @NonNull ImageView imagePart1Win, @NonNull ImageView imagePart2,
      @NonNull ImageView imagePart2Win, @NonNull CustomTextView labelPart1Win,
      @NonNull CustomTextView labelPart2Win, @NonNull CustomTextView labelPartDraw,
      @NonNull TextView labelVs, @NonNull View lineDraw, @NonNull CustomTextView textEventName,
      @NonNull CustomTextView textPart1Name, @NonNull CustomTextView textPart2Name,
      @NonNull CustomTextView textResultTitle, @NonNull TextView textScore,
      @NonNull TextView textScore1) {
    this.rootView = rootView;
    this.imagePart1 = imagePart1;
    this.imagePart1Win = imagePart1Win;
    this.imagePart2 = imagePart2;
    this.imagePart2Win = imagePart2Win;
    this.labelPart1Win = labelPart1Win;
    this.labelPart2Win = labelPart2Win;
    this.labelPartDraw = labelPartDraw;
    this.labelVs = labelVs;
    this.lineDraw = lineDraw;
    this.textEventName = textEventName;
    this.textPart1Name = textPart1Name;
    this.textPart2Name = textPart2Name;
    this.textResultTitle = textResultTitle;
    this.textScore = textScore;
    this.textScore1 = textScore1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form. With no parent the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so bind runs on the root itself
    // rather than on the parent. addView with a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_versus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVersusViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in field declaration order, so when several ids are missing, the error always
    // reports the earliest one in this order.
    missingId: {
      id = R.id.image_part_1;
      // The generic result is cast to the assigned type. A view of a different class under this id
      // throws ClassCastException here instead of reaching the error below.
      ImageView imagePart1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePart1 == null) {
        break missingId;
      }

      id = R.id.image_part_1_win;
      ImageView imagePart1Win = ViewBindings.findChildViewById(rootView, id);
      if (imagePart1Win == null) {
        break missingId;
      }

      id = R.id.image_part_2;
      ImageView imagePart2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePart2 == null) {
        break missingId;
      }

      id = R.id.image_part_2_win;
      ImageView imagePart2Win = ViewBindings.findChildViewById(rootView, id);
      if (imagePart2Win == null) {
        break missingId;
      }

      id = R.id.label_part_1_win;
      CustomTextView labelPart1Win = ViewBindings.findChildViewById(rootView, id);
      if (labelPart1Win == null) {
        break missingId;
      }

      id = R.id.label_part_2_win;
      CustomTextView labelPart2Win = ViewBindings.findChildViewById(rootView, id);
      if (labelPart2Win == null) {
        break missingId;
      }

      id = R.id.label_part_draw;
      CustomTextView labelPartDraw = ViewBindings.findChildViewById(rootView, id);
      if (labelPartDraw == null) {
        break missingId;
      }

      id = R.id.label_vs;
      // Looked up as TextView, so a CustomTextView under this id would also pass, provided it is a
      // TextView subclass.
      TextView labelVs = ViewBindings.findChildViewById(rootView, id);
      if (labelVs == null) {
        break missingId;
      }

      id = R.id.line_draw;
      // Declared as View, so this lookup fails only when the id is absent, never on widget class.
      View lineDraw = ViewBindings.findChildViewById(rootView, id);
      if (lineDraw == null) {
        break missingId;
      }

      id = R.id.text_event_name;
      CustomTextView textEventName = ViewBindings.findChildViewById(rootView, id);
      if (textEventName == null) {
        break missingId;
      }

      id = R.id.text_part_1_name;
      CustomTextView textPart1Name = ViewBindings.findChildViewById(rootView, id);
      if (textPart1Name == null) {
        break missingId;
      }

      id = R.id.text_part_2_name;
      CustomTextView textPart2Name = ViewBindings.findChildViewById(rootView, id);
      if (textPart2Name == null) {
        break missingId;
      }

      id = R.id.text_result_title;
      CustomTextView textResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (textResultTitle == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_score_1;
      // Last of the fifteen lookups. Its failure means all fourteen before it were found.
      TextView textScore1 = ViewBindings.findChildViewById(rootView, id);
      if (textScore1 == null) {
        break missingId;
      }

      // All lookups succeeded. The root cast to ConstraintLayout throws ClassCastException if the
      // layout root has another class.
      return new LayoutVersusViewBinding((ConstraintLayout) rootView, imagePart1, imagePart1Win,
          imagePart2, imagePart2Win, labelPart1Win, labelPart2Win, labelPartDraw, labelVs, lineDraw,
          textEventName, textPart1Name, textPart2Name, textResultTitle, textScore, textScore1);
    }
    // Example: if label_part_draw is absent, the six lookups before it succeed, the remaining
    // eight are skipped, and the message names label_part_draw in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
