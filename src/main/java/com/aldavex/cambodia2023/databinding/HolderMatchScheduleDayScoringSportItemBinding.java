/*
 * Gives typed access to the thirteen views of the holder_match_schedule_day_scoring_sport_item
 * layout, whose root is a ConstraintLayout. The inflate overloads build that layout and pass the
 * root to bind, which looks up each child by id in declaration order and hands all of them to the
 * private constructor in one call. A child that is not found ends bind with a NullPointerException
 * naming its id, so an instance never exists with a missing field. bind can also wrap a hierarchy
 * inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.MatchTimeVenueView;

/**
 * Use the static factory methods to create instances of this class:
 * {@link HolderMatchScheduleDayScoringSportItemBinding#inflate(LayoutInflater)} for inflating a new
 * view hierarchy, or {@link #bind(View)} for binding to an already inflated view.
 */
public final class HolderMatchScheduleDayScoringSportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCountry;

  /**
   * Bound to the separate id image_country_1, not image_country; the two fields come from distinct
   * lookups in bind.
   */
  @NonNull
  public final ImageView imageCountry1;

  @NonNull
  public final ImageView imageMatchState;

  @NonNull
  public final ImageView imageSport;

  @NonNull
  public final ImageView imageSportBg;

  @NonNull
  public final LinearLayoutCompat layoutSportName;

  @NonNull
  public final CustomTextView textCountry;

  @NonNull
  public final CustomTextView textCountry1;

  @NonNull
  public final CustomTextView textMatchState;

  /**
   * Typed as TextView rather than CustomTextView, so the view with id text_score may be any
   * TextView class.
   */
  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textScore1;

  @NonNull
  public final CustomTextView textSportName;

  /**
   * Typed as MatchTimeVenueView, so the view with id venue_view must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MatchTimeVenueView venueView;

  private HolderMatchScheduleDayScoringSportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCountry, @NonNull ImageView imageCountry1,
      @NonNull ImageView imageMatchState, @NonNull ImageView imageSport,
      @NonNull ImageView imageSportBg, @NonNull LinearLayoutCompat layoutSportName,
      @NonNull CustomTextView textCountry, @NonNull CustomTextView textCountry1,
      @NonNull CustomTextView textMatchState, @NonNull TextView textScore,
      @NonNull TextView textScore1, @NonNull CustomTextView textSportName,
      @NonNull MatchTimeVenueView venueView) {
    this.rootView = rootView;
    this.imageCountry = imageCountry;
    this.imageCountry1 = imageCountry1;
    this.imageMatchState = imageMatchState;
    this.imageSport = imageSport;
    this.imageSportBg = imageSportBg;
    this.layoutSportName = layoutSportName;
    this.textCountry = textCountry;
    this.textCountry1 = textCountry1;
    this.textMatchState = textMatchState;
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
  public static HolderMatchScheduleDayScoringSportItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMatchScheduleDayScoringSportItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build the root's layout params. false keeps the
    // inflater from attaching, and the check below attaches on request, throwing if parent is
    // null.
    View root = inflater.inflate(R.layout.holder_match_schedule_day_scoring_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMatchScheduleDayScoringSportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in field order and each must succeed before the next is tried, so a
    // layout missing several views reports only the earliest one.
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

      id = R.id.image_match_state;
      ImageView imageMatchState = ViewBindings.findChildViewById(rootView, id);
      if (imageMatchState == null) {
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

      id = R.id.layout_sport_name;
      LinearLayoutCompat layoutSportName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportName == null) {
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

      id = R.id.text_match_state;
      CustomTextView textMatchState = ViewBindings.findChildViewById(rootView, id);
      if (textMatchState == null) {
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

      // The last lookup; passing it means all thirteen children were found and construction can
      // proceed.
      id = R.id.venue_view;
      MatchTimeVenueView venueView = ViewBindings.findChildViewById(rootView, id);
      if (venueView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // every child lookup succeeded.
      return new HolderMatchScheduleDayScoringSportItemBinding((ConstraintLayout) rootView,
          imageCountry, imageCountry1, imageMatchState, imageSport, imageSportBg, layoutSportName,
          textCountry, textCountry1, textMatchState, textScore, textScore1, textSportName,
          venueView);
    }
    // If all views up to text_score exist but text_score_1 does not, id holds R.id.text_score_1
    // and the message ends in :id/text_score_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
