/*
 * Binds the fragment_sport_match_details layout, whose ConstraintLayout root holds six required
 * children. These are a card view, a loading layout, a round-result list, a swipe-refresh
 * container, a no-data text and a VersusView. inflate produces the view tree and calls bind. bind
 * resolves the children in a fixed order and returns the holder only if all are found. Otherwise
 * it throws for the first id it cannot find, so a holder never exists with some of its views
 * unset.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.VersusView;

public final class FragmentSportMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardVersusView;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final RecyclerView rvRoundResult;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView textNoData;

  @NonNull
  public final VersusView versusView;

  private FragmentSportMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardVersusView, @NonNull LinearLayoutCompat layoutLoading,
      @NonNull RecyclerView rvRoundResult, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTextView textNoData, @NonNull VersusView versusView) {
    this.rootView = rootView;
    this.cardVersusView = cardVersusView;
    this.layoutLoading = layoutLoading;
    this.rvRoundResult = rvRoundResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoData = textNoData;
    this.versusView = versusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches only on request. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sport_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportMatchDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is card_versus_view, layoutLoading, rv_round_result, swipe_refresh_layout,
    // text_no_data, versus_view. Because id is overwritten before each search, only the first gap
    // is reported. For example, a layout lacking both rv_round_result and text_no_data reports
    // only rv_round_result.
    missingId: {
      id = R.id.card_versus_view;
      CardView cardVersusView = ViewBindings.findChildViewById(rootView, id);
      if (cardVersusView == null) {
        break missingId;
      }

      // The loading view is looked up under the camel-case id layoutLoading, not layout_loading.
      // The layout must declare exactly that id for the lookup to succeed.
      id = R.id.layoutLoading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.rv_round_result;
      RecyclerView rvRoundResult = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundResult == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      CustomTextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.versus_view;
      VersusView versusView = ViewBindings.findChildViewById(rootView, id);
      if (versusView == null) {
        break missingId;
      }

      // All six children have been checked non-null by now. The cast needs a ConstraintLayout
      // root.
      return new FragmentSportMatchDetailsBinding((ConstraintLayout) rootView, cardVersusView,
          layoutLoading, rvRoundResult, swipeRefreshLayout, textNoData, versusView);
    }
    // getResourceName gives a name of the form package:id/entry for the id left by the failed
    // lookup. That name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
