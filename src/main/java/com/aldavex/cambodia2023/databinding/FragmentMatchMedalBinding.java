/*
 * Binds the medal screen layout to typed references for its filter controls, its labels, its
 * totals and three plain views. Either inflate overload builds the tree from
 * R.layout.fragment_match_medal and hands the root to bind. bind looks up all sixteen children by
 * id in a fixed order and throws on the first one that is absent. Only when every lookup succeeds
 * does bind call the private constructor with the LinearLayout root. The fields are final, so each
 * binding stays tied to the single tree it was built from.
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

/**
 * Every public field is non-null in a built instance, because bind never constructs one while a
 * lookup has failed.
 */
public final class FragmentMatchMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final CustomTextView lbBronze;

  @NonNull
  public final CustomTextView lbGold;

  @NonNull
  public final CustomTextView lbSilver;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final CustomTextView tvFilter;

  @NonNull
  public final CustomTextView tvFilterCountry;

  @NonNull
  public final CustomTextView tvFilterDay;

  @NonNull
  public final CustomTextView tvFilterSports;

  @NonNull
  public final CustomTextView tvTotalBronze;

  @NonNull
  public final CustomTextView tvTotalGold;

  @NonNull
  public final CustomTextView tvTotalSilver;

  /**
   * Typed as plain View, so any view class under view_bronze, view_gold or view_silver passes
   * bind; only their presence is checked, not their class.
   */
  @NonNull
  public final View viewBronze;

  @NonNull
  public final View viewGold;

  @NonNull
  public final View viewSilver;

  /**
   * Arguments are matched by position, and ten of them are CustomTextView. bind must therefore
   * keep this exact order: swapping tvTotalGold and tvTotalSilver, for example, would compile but
   * show each total in the other's view.
   */
  private FragmentMatchMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull CustomTextView lbBronze, @NonNull CustomTextView lbGold,
      @NonNull CustomTextView lbSilver, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llMedal, @NonNull CustomTextView tvFilter,
      @NonNull CustomTextView tvFilterCountry, @NonNull CustomTextView tvFilterDay,
      @NonNull CustomTextView tvFilterSports, @NonNull CustomTextView tvTotalBronze,
      @NonNull CustomTextView tvTotalGold, @NonNull CustomTextView tvTotalSilver,
      @NonNull View viewBronze, @NonNull View viewGold, @NonNull View viewSilver) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.lbBronze = lbBronze;
    this.lbGold = lbGold;
    this.lbSilver = lbSilver;
    this.llFilter = llFilter;
    this.llMedal = llMedal;
    this.tvFilter = tvFilter;
    this.tvFilterCountry = tvFilterCountry;
    this.tvFilterDay = tvFilterDay;
    this.tvFilterSports = tvFilterSports;
    this.tvTotalBronze = tvTotalBronze;
    this.tvTotalGold = tvTotalGold;
    this.tvTotalSilver = tvTotalSilver;
    this.viewBronze = viewBronze;
    this.viewGold = viewGold;
    this.viewSilver = viewSilver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root comes back
    // unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_match_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchMedalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still naming the
    // failed view. For example, if iv_filter and the three lb_ views are found but ll_filter is
    // not, id holds R.id.ll_filter and the remaining eleven lookups never run. When several views
    // are missing, the order below decides which one is reported.
    missingId: {
      id = R.id.iv_filter;
      // The generic lookup casts to the assigned type, so a view of another class under this id
      // fails here with a ClassCastException instead of returning null.
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lb_bronze;
      CustomTextView lbBronze = ViewBindings.findChildViewById(rootView, id);
      if (lbBronze == null) {
        break missingId;
      }

      id = R.id.lb_gold;
      CustomTextView lbGold = ViewBindings.findChildViewById(rootView, id);
      if (lbGold == null) {
        break missingId;
      }

      id = R.id.lb_silver;
      CustomTextView lbSilver = ViewBindings.findChildViewById(rootView, id);
      if (lbSilver == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      CustomTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_country;
      CustomTextView tvFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCountry == null) {
        break missingId;
      }

      id = R.id.tv_filter_day;
      CustomTextView tvFilterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDay == null) {
        break missingId;
      }

      id = R.id.tv_filter_sports;
      CustomTextView tvFilterSports = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSports == null) {
        break missingId;
      }

      id = R.id.tv_total_bronze;
      CustomTextView tvTotalBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBronze == null) {
        break missingId;
      }

      id = R.id.tv_total_gold;
      CustomTextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGold == null) {
        break missingId;
      }

      id = R.id.tv_total_silver;
      CustomTextView tvTotalSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSilver == null) {
        break missingId;
      }

      id = R.id.view_bronze;
      View viewBronze = ViewBindings.findChildViewById(rootView, id);
      if (viewBronze == null) {
        break missingId;
      }

      id = R.id.view_gold;
      View viewGold = ViewBindings.findChildViewById(rootView, id);
      if (viewGold == null) {
        break missingId;
      }

      id = R.id.view_silver;
      View viewSilver = ViewBindings.findChildViewById(rootView, id);
      if (viewSilver == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException after all
      // sixteen children were found.
      return new FragmentMatchMedalBinding((LinearLayout) rootView, ivFilter, lbBronze, lbGold,
          lbSilver, llFilter, llMedal, tvFilter, tvFilterCountry, tvFilterDay, tvFilterSports,
          tvTotalBronze, tvTotalGold, tvTotalSilver, viewBronze, viewGold, viewSilver);
    }
    // Reached only through a break. getResourceName turns the failed id into its
    // package:type/entry name, for instance one ending in id/ll_filter, and the
    // NullPointerException carries it so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
