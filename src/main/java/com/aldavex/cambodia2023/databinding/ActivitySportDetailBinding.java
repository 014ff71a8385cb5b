/*
 * Binds the sport detail layout, rooted at a LinearLayout, to twelve required children: three
 * ImageViews, a RecyclerView, a TagView and seven CustomTextViews. inflate builds the tree from
 * R.layout.activity_sport_detail and hands its root to bind. bind checks each id in a fixed order
 * and either passes all twelve views to the private constructor or throws naming the first absent
 * id. The fields are final and set once, so a binding keeps referring to the views of the one tree
 * it was built from.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.tommykw.tagview.TagView;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivitySportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once built, since bind calls the constructor only after all
   * twelve lookups succeed.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final RecyclerView rvSportsEvent;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final CustomTextView tvAthlete;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvEvent;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomTextView tvSport;

  @NonNull
  public final CustomTextView tvSportName;

  /**
   * Seven arguments share the CustomTextView type and three the ImageView type, so this order must
   * match the call in bind exactly; a swap would still compile but wire the wrong view.
   */
  private ActivitySportDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPdf, @NonNull ImageView ivSport, @NonNull RecyclerView rvSportsEvent,
      @NonNull TagView tagView, @NonNull CustomTextView tvAthlete,
      @NonNull CustomTextView tvCountry, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvEvent, @NonNull CustomTextView tvNoData,
      @NonNull CustomTextView tvSport, @NonNull CustomTextView tvSportName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPdf = ivPdf;
    this.ivSport = ivSport;
    this.rvSportsEvent = rvSportsEvent;
    this.tagView = tagView;
    this.tvAthlete = tvAthlete;
    this.tvCountry = tvCountry;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvNoData = tvNoData;
    this.tvSport = tvSport;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot apply the XML root's layout attributes; the three-argument
   * form with a parent keeps them.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return is this layout's root rather than parent; the
    // attach, if asked for, is done by hand, and a null parent then throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Trace: with iv_back and iv_pdf present but iv_sport absent, the third check breaks out with
    // id equal to R.id.iv_sport, and the exception names that id. Later ids such as tv_no_data are
    // never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.rv_sports_event;
      // The view at this id must be a RecyclerView or a subclass; otherwise the assignment throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView rvSportsEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvSportsEvent == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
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

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event;
      CustomTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      CustomTextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      CustomTextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // Success returns here and skips the throw; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySportDetailBinding((LinearLayout) rootView, ivBack, ivPdf, ivSport,
          rvSportsEvent, tagView, tvAthlete, tvCountry, tvDate, tvEvent, tvNoData, tvSport,
          tvSportName);
    }
    // getResourceName turns the id left by the break into its package-qualified name. When only
    // the last view is absent, the message is the fixed prefix plus a name ending in
    // id/tv_sport_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
