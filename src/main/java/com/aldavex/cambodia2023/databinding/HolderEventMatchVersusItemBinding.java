/*
 * Binds the sixteen child views of holder_event_match_versus_item under a ConstraintLayout root.
 * The views come in paired sets, such as imageCountry and imageCountry1, textCountry and
 * textCountry1, textScore and textScore1, and imagePart1Win and imagePart2Win, alongside the
 * sport, event, draw and venue views. inflate builds the tree and hands it to bind, which looks up
 * every id in a fixed order and creates the binding only if all sixteen resolve. Otherwise it
 * throws a NullPointerException naming the first id missing. The binding only holds the
 * references; filling or hiding the views is left to the caller.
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
import com.aldavex.cambodia2023.views.customs.MatchTimeVenueView;

public final class HolderEventMatchVersusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageCountry1;

  @NonNull
  public final ImageView imagePart1Win;

  @NonNull
  public final ImageView imagePart2Win;

  @NonNull
  public final ImageView imageSport;

  @NonNull
  public final ImageView imageSportBg;

  @NonNull
  public final CustomTextView labelDraw;

  @NonNull
  public final ConstraintLayout layoutSportName;

  /**
   * Declared as a plain View, so any view type with the line_draw id satisfies bind, but only View
   * methods are available through this field without a cast.
   */
  @NonNull
  public final View lineDraw;

  @NonNull
  public final CustomTextView textCountry;

  @NonNull
  public final CustomTextView textCountry1;

  @NonNull
  public final CustomTextView textEvent;

  /**
   * textScore and textScore1 are platform TextViews, unlike the other text fields, so the layout
   * may place any TextView or subclass under these ids.
   */
  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textScore1;

  @NonNull
  public final CustomTextView textSportName;

  @NonNull
  public final MatchTimeVenueView venueView;

  /**
   * bind is the only caller, and it passes the views in the same order as this parameter list.
   * Since several arguments share a type, for example six ImageViews, swapping two of them would
   * still compile but bind the wrong views.
   */
  private HolderEventMatchVersusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCountry, @NonNull ImageView imageCountry1,
      @NonNull ImageView imagePart1Win, @NonNull ImageView imagePart2Win,
      @NonNull ImageView imageSport, @NonNull ImageView imageSportBg,
      @NonNull CustomTextView labelDraw, @NonNull ConstraintLayout layoutSportName,
      @NonNull View lineDraw, @NonNull CustomTextView textCountry,
      @NonNull CustomTextView textCountry1, @NonNull CustomTextView textEvent,
      @NonNull TextView textScore, @NonNull TextView textScore1,
      @NonNull CustomTextView textSportName, @NonNull MatchTimeVenueView venueView) {
    this.rootView = rootView;
    this.imageCountry = imageCountry;
    this.imageCountry1 = imageCountry1;
    this.imagePart1Win = imagePart1Win;
    this.imagePart2Win = imagePart2Win;
    this.imageSport = imageSport;
    this.imageSportBg = imageSportBg;
    this.labelDraw = labelDraw;
    this.layoutSportName = layoutSportName;
    this.lineDraw = lineDraw;
    this.textCountry = textCountry;
    this.textCountry1 = textCountry1;
    this.textEvent = textEvent;
    this.textScore = textScore;
    this.textScore1 = textScore1;
    this.textSportName = textSportName;
    this.venueView = venueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEventMatchVersusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEventMatchVersusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent supplies only layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_event_match_versus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEventMatchVersusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in field order, from image_country to venue_view, each overwriting id
    // first. If image_country_1 and text_score are both missing, the block is left at
    // image_country_1, the second lookup, so the exception names only that id.
    missingId: {
      id = R.id.image_country;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_country_1;
      ImageView imageCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry1 == null) {
        break missingId;
      }

      id = R.id.image_part_1_win;
      ImageView imagePart1Win = ViewBindings.findChildViewById(rootView, id);
      if (imagePart1Win == null) {
        break missingId;
      }

      id = R.id.image_part_2_win;
      ImageView imagePart2Win = ViewBindings.findChildViewById(rootView, id);
      if (imagePart2Win == null) {
        break missingId;
      }

      id = R.id.image_sport;
      ImageView imageSport = ViewBindings.findChildViewById(rootView, id);
      if (imageSport == null) {
        break missingId;
      }

      id = R.id.image_sport_bg;
      ImageView imageSportBg = ViewBindings.findChildViewById(rootView, id);
      if (imageSportBg == null) {
        break missingId;
      }

      id = R.id.label_draw;
      CustomTextView labelDraw = ViewBindings.findChildViewById(rootView, id);
      if (labelDraw == null) {
        break missingId;
      }

      // This nested layout is found and checked like any other child; text_sport_name, looked up
      // later, does not depend on it being found first.
      id = R.id.layout_sport_name;
      ConstraintLayout layoutSportName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportName == null) {
        break missingId;
      }

      id = R.id.line_draw;
      View lineDraw = ViewBindings.findChildViewById(rootView, id);
      if (lineDraw == null) {
        break missingId;
      }

      id = R.id.text_country;
      CustomTextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_country_1;
      CustomTextView textCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (textCountry1 == null) {
        break missingId;
      }

      id = R.id.text_event;
      CustomTextView textEvent = ViewBindings.findChildViewById(rootView, id);
      if (textEvent == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_score_1;
      TextView textScore1 = ViewBindings.findChildViewById(rootView, id);
      if (textScore1 == null) {
        break missingId;
      }

      id = R.id.text_sport_name;
      CustomTextView textSportName = ViewBindings.findChildViewById(rootView, id);
      if (textSportName == null) {
        break missingId;
      }

      id = R.id.venue_view;
      MatchTimeVenueView venueView = ViewBindings.findChildViewById(rootView, id);
      if (venueView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all sixteen views are found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing-view error.
      return new HolderEventMatchVersusItemBinding((ConstraintLayout) rootView, imageCountry,
          imageCountry1, imagePart1Win, imagePart2Win, imageSport, imageSportBg, labelDraw,
          layoutSportName, lineDraw, textCountry, textCountry1, textEvent, textScore, textScore1,
          textSportName, venueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
