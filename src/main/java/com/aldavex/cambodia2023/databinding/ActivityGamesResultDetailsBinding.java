/*
 * Holds typed references to fourteen child views of the activity_games_result_details layout plus
 * its ConstraintLayout root. Both inflate overloads delegate to bind, and bind is the only caller
 * of the private constructor, so an instance exists only when every lookup succeeded. bind checks
 * the ids in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * carries that id's resource name.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.VenueDateTimeView;

public final class ActivityGamesResultDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The four Button fields are non-null references to the views bind found for button_knockout,
   * button_preliminary, button_result and button_start_list, in that lookup order.
   */
  @NonNull
  public final Button buttonKnockout;

  @NonNull
  public final Button buttonPreliminary;

  @NonNull
  public final Button buttonResult;

  @NonNull
  public final Button buttonStartList;

  /**
   * A ConstraintLayout separate from the root; bind finds it by R.id.layout_filter among the
   * root's child views and their descendants, not by matching the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final RecyclerView rvResultRanking;

  @NonNull
  public final RecyclerView rvResultVs;

  @NonNull
  public final RecyclerView rvStartList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView tvFilterEvent;

  @NonNull
  public final CustomTextView tvFilterRound;

  @NonNull
  public final CustomTextView tvFilterSports;

  /**
   * VenueDateTimeView is an app type; if the view found for R.id.venue_view has another class, the
   * assignment in bind throws ClassCastException rather than returning a binding.
   */
  @NonNull
  public final VenueDateTimeView venueView;

  private ActivityGamesResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonKnockout,
      @NonNull Button buttonPreliminary, @NonNull Button buttonResult, @NonNull Button buttonStartList,
      @NonNull ConstraintLayout layoutFilter, @NonNull RecyclerView rvResultRanking,
      @NonNull RecyclerView rvResultVs, @NonNull RecyclerView rvStartList,
      @NonNull MaterialToolbar toolbar, @NonNull CustomTextView tvFilterEvent,
      @NonNull CustomTextView tvFilterRound, @NonNull CustomTextView tvFilterSports,
      @NonNull VenueDateTimeView venueView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonKnockout = buttonKnockout;
    this.buttonPreliminary = buttonPreliminary;
    this.buttonResult = buttonResult;
    this.buttonStartList = buttonStartList;
    this.layoutFilter = layoutFilter;
    this.rvResultRanking = rvResultRanking;
    this.rvResultVs = rvResultVs;
    this.rvStartList = rvStartList;
    this.toolbar = toolbar;
    this.tvFilterEvent = tvFilterEvent;
    this.tvFilterRound = tvFilterRound;
    this.tvFilterSports = tvFilterSports;
    this.venueView = venueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not applied and nothing is
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityGamesResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so it returns the inflated root itself,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_games_result_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesResultDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_knockout;
      Button buttonKnockout = ViewBindings.findChildViewById(rootView, id);
      if (buttonKnockout == null) {
        break missingId;
      }

      id = R.id.button_preliminary;
      Button buttonPreliminary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreliminary == null) {
        break missingId;
      }

      id = R.id.button_result;
      Button buttonResult = ViewBindings.findChildViewById(rootView, id);
      if (buttonResult == null) {
        break missingId;
      }

      id = R.id.button_start_list;
      Button buttonStartList = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartList == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.rvResultRanking;
      RecyclerView rvResultRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvResultRanking == null) {
        break missingId;
      }

      // Example: if rvResultVs is absent, id keeps R.id.rvResultVs. rvStartList and every later
      // lookup are never tried, and the thrown message names rvResultVs.
      id = R.id.rvResultVs;
      RecyclerView rvResultVs = ViewBindings.findChildViewById(rootView, id);
      if (rvResultVs == null) {
        break missingId;
      }

      id = R.id.rvStartList;
      RecyclerView rvStartList = ViewBindings.findChildViewById(rootView, id);
      if (rvStartList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_event;
      CustomTextView tvFilterEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterEvent == null) {
        break missingId;
      }

      id = R.id.tv_filter_round;
      CustomTextView tvFilterRound = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRound == null) {
        break missingId;
      }

      id = R.id.tv_filter_sports;
      CustomTextView tvFilterSports = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSports == null) {
        break missingId;
      }

      id = R.id.venue_view;
      VenueDateTimeView venueView = ViewBindings.findChildViewById(rootView, id);
      if (venueView == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other class throws ClassCastException here,
      // after all fourteen lookups have passed.
      return new ActivityGamesResultDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          buttonKnockout, buttonPreliminary, buttonResult, buttonStartList, layoutFilter,
          rvResultRanking, rvResultVs, rvStartList, toolbar, tvFilterEvent, tvFilterRound,
          tvFilterSports, venueView);
    }
    // Converts the failed id into its full resource name for the exception text; an id with no
    // name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
