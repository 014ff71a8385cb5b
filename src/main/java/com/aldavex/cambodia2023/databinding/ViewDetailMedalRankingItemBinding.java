/*
 * Binds a ranking row layout under a LinearLayout root: one image view and six custom text views.
 * inflate creates the row and passes it to bind. bind looks up the seven children in a fixed order
 * and constructs the binding only when all are found. Otherwise it throws an exception naming the
 * first missing id. The result holds plain references that callers fill in directly; no data or
 * listeners live in the binding.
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

public final class ViewDetailMedalRankingItemBinding implements ViewBinding {
  /**
   * Set from the LinearLayout cast in bind, which runs only after all seven lookups succeed.
   */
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
   * Private, so every instance comes from bind with all seven children checked non-null.
   */
  private ViewDetailMedalRankingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMedal, @NonNull CustomTextView tvBronze,
      @NonNull CustomTextView tvCountryName, @NonNull CustomTextView tvGold,
      @NonNull CustomTextView tvRank, @NonNull CustomTextView tvSilver,
      @NonNull CustomTextView tvTotal) {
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
  public static ViewDetailMedalRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving default layout params and no attachment. This suits
    // callers that add the row to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailMedalRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root, not the parent, reaches bind. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_detail_medal_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailMedalRankingItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Ids are checked in field order: iv_medal first, then the text views in name order.
    missingId: {
      id = R.id.iv_medal;
      // The generic lookup is cast to ImageView on assignment, so a view of another class under
      // iv_medal throws ClassCastException rather than breaking out.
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

      // Arguments follow the constructor order. Six share the CustomTextView type, so a swapped
      // pair would still compile yet show values in the wrong views.
      return new ViewDetailMedalRankingItemBinding((LinearLayout) rootView, ivMedal, tvBronze, tvCountryName, tvGold, tvRank, tvSilver, tvTotal);
    }
    // Example: with tv_gold missing, iv_medal, tv_bronze and tv_country_name are found, tv_gold
    // fails, and tv_rank, tv_silver and tv_total are never looked up. The message then carries
    // tv_gold's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
