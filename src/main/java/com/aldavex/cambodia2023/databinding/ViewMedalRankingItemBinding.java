/*
 * Binds one row of the medal ranking layout: a medal image and six text views for rank, country
 * name, gold, silver, bronze and total, under a LinearLayout root. Both inflate methods funnel
 * into bind, which resolves each child by id and either returns a fully populated holder or throws
 * naming the first id it could not find.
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

public final class ViewMedalRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final CustomTextView tvBronze;

  @NonNull
  public final CustomTextView tvCountryName;

  @NonNull
  public final CustomTextView tvGold;

  @NonNull
  public final CustomTextView tvRank;

  @NonNull
  public final CustomTextView tvSilver;

  @NonNull
  public final CustomTextView tvTotal;

  /**
   * Private, so callers cannot build a holder with unchecked or null views; bind is the single
   * entry point.
   */
  private ViewMedalRankingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedal,
      @NonNull CustomTextView tvBronze, @NonNull CustomTextView tvCountryName,
      @NonNull CustomTextView tvGold, @NonNull CustomTextView tvRank,
      @NonNull CustomTextView tvSilver, @NonNull CustomTextView tvTotal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvBronze = tvBronze;
    this.tvCountryName = tvCountryName;
    this.tvGold = tvGold;
    this.tvRank = tvRank;
    this.tvSilver = tvSilver;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The returned root is detached,
    // and its layout_* attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // inflated root. With true, the inflater would return the parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.view_medal_ranking_item, parent, false);
    // When true, the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit for every failed lookup. id is set before each
    // search so that, once control breaks out, it still identifies the view that was missing.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_bronze;
      CustomTextView tvBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvBronze == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      CustomTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      CustomTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_silver;
      CustomTextView tvSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSilver == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Building the holder needs the root to be a LinearLayout, and the cast throws
      // ClassCastException for any other type.
      return new ViewMedalRankingItemBinding((LinearLayout) rootView, ivMedal, tvBronze,
          tvCountryName, tvGold, tvRank, tvSilver, tvTotal);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
