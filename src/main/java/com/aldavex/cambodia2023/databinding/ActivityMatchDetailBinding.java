/*
 * Binds the nine required views of the activity_match_detail layout to final fields, with a
 * LinearLayout as root. Both inflate overloads inflate the layout and hand the result to bind,
 * which may also be called on a view inflated elsewhere. bind searches for each id below the root
 * in a fixed order and builds the object only when all are found. The first absent id stops the
 * search and is reported in the thrown exception.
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

public final class ActivityMatchDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and set from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchBack;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final CustomTextView tvAthlete;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvDetailTitle;

  @NonNull
  public final CustomTextView tvEvent;

  @NonNull
  public final CustomTextView tvSportName;

  /**
   * Private, so each instance comes from bind, which has already found every view it passes in.
   */
  private ActivityMatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMatchBack, @NonNull ImageView ivSport, @NonNull LinearLayout llMatch,
      @NonNull CustomTextView tvAthlete, @NonNull CustomTextView tvCountry,
      @NonNull CustomTextView tvDay, @NonNull CustomTextView tvDetailTitle,
      @NonNull CustomTextView tvEvent, @NonNull CustomTextView tvSportName) {
    this.rootView = rootView;
    this.ivMatchBack = ivMatchBack;
    this.ivSport = ivSport;
    this.llMatch = llMatch;
    this.tvAthlete = tvAthlete;
    this.tvCountry = tvCountry;
    this.tvDay = tvDay;
    this.tvDetailTitle = tvDetailTitle;
    this.tvEvent = tvEvent;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container layout parameters and left
   * unattached.
   */
  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout parameters here. Adding the root to it happens
    // next, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups are scoped to rootView, so R.id.iv_match_back matches only within this layout's tree
    // even though the activity_match layout uses the same id. If tv_day is missing, the search
    // stops there with id holding R.id.tv_day, and the last three ids are not searched.
    missingId: {
      id = R.id.iv_match_back;
      ImageView ivMatchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBack == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tv_athlete;
      CustomTextView tvAthlete = ViewBindings.findChildViewById(rootView, id);
      if (tvAthlete == null) {
        break missingId;
      }

      id = R.id.tv_country;
      CustomTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      CustomTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_event;
      CustomTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      CustomTextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned views. The cast requires rootView itself to be a
      // LinearLayout.
      return new ActivityMatchDetailBinding((LinearLayout) rootView, ivMatchBack, ivSport, llMatch,
          tvAthlete, tvCountry, tvDay, tvDetailTitle, tvEvent, tvSportName);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
