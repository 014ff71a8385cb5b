/*
 * Holds typed references to the eight bound views of holder_event_match_ranking_item: an
 * ImageView, a nested ConstraintLayout, a RecyclerView, four CustomTextViews and a
 * MatchTimeVenueView, all under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which looks up each child by id in a fixed order and builds the binding only when all
 * eight are present. Any absent id stops the lookup and raises a NullPointerException naming that
 * id. The binding does not configure the views; the caller fills the texts, image and list through
 * the public fields after it gets the binding back.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.MatchTimeVenueView;

public final class HolderEventMatchRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMatchState;

  @NonNull
  public final ConstraintLayout layoutSportName;

  @NonNull
  public final RecyclerView rvRoundResult;

  @NonNull
  public final CustomTextView textEvent;

  @NonNull
  public final CustomTextView textMatchState;

  @NonNull
  public final CustomTextView textParticipate;

  @NonNull
  public final CustomTextView textSportName;

  @NonNull
  public final MatchTimeVenueView venueView;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null on any instance. Adding a view means changing the field, this parameter list
   * and bind together.
   */
  private HolderEventMatchRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMatchState, @NonNull ConstraintLayout layoutSportName,
      @NonNull RecyclerView rvRoundResult, @NonNull CustomTextView textEvent,
      @NonNull CustomTextView textMatchState, @NonNull CustomTextView textParticipate,
      @NonNull CustomTextView textSportName, @NonNull MatchTimeVenueView venueView) {
    this.rootView = rootView;
    this.imageMatchState = imageMatchState;
    this.layoutSportName = layoutSportName;
    this.rvRoundResult = rvRoundResult;
    this.textEvent = textEvent;
    this.textMatchState = textMatchState;
    this.textParticipate = textParticipate;
    this.textSportName = textSportName;
    this.venueView = venueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEventMatchRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEventMatchRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the parent supplies layout params without receiving the view;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_event_match_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEventMatchRankingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from image_match_state to venue_view. For example, if text_event
    // and venue_view are both absent, the loop breaks at text_event (the fourth lookup) and only
    // that id appears in the message, so fixing one missing view can reveal the next.
    missingId: {
      id = R.id.image_match_state;
      ImageView imageMatchState = ViewBindings.findChildViewById(rootView, id);
      if (imageMatchState == null) {
        break missingId;
      }

      id = R.id.layout_sport_name;
      ConstraintLayout layoutSportName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportName == null) {
        break missingId;
      }

      id = R.id.rv_round_result;
      RecyclerView rvRoundResult = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundResult == null) {
        break missingId;
      }

      id = R.id.text_event;
      CustomTextView textEvent = ViewBindings.findChildViewById(rootView, id);
      if (textEvent == null) {
        break missingId;
      }

      id = R.id.text_match_state;
      CustomTextView textMatchState = ViewBindings.findChildViewById(rootView, id);
      if (textMatchState == null) {
        break missingId;
      }

      id = R.id.text_participate;
      CustomTextView textParticipate = ViewBindings.findChildViewById(rootView, id);
      if (textParticipate == null) {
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

      // The root cast comes after all eight lookups, so a root of the wrong type throws
      // ClassCastException only when every child is found.
      return new HolderEventMatchRankingItemBinding((ConstraintLayout) rootView, imageMatchState,
          layoutSportName, rvRoundResult, textEvent, textMatchState, textParticipate, textSportName,
          venueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
