/*
 * Binds the fragment_sport layout, a LinearLayout root holding a TabLayout and a CustomViewPager,
 * into one holder. inflate creates the view tree, adds it to a parent if asked, then calls bind.
 * bind resolves tab_sport before vp_sport and throws a NullPointerException naming the first of
 * them it cannot find.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomViewPager;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabSport;

  @NonNull
  public final CustomViewPager vpSport;

  private FragmentSportBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabSport,
      @NonNull CustomViewPager vpSport) {
    this.rootView = rootView;
    this.tabSport = tabSport;
    this.vpSport = vpSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the value passed to bind is the inflated
    // layout's own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_sport;
      TabLayout tabSport = ViewBindings.findChildViewById(rootView, id);
      if (tabSport == null) {
        break missingId;
      }

      id = R.id.vp_sport;
      CustomViewPager vpSport = ViewBindings.findChildViewById(rootView, id);
      if (vpSport == null) {
        break missingId;
      }

      // Both children have been found by this point. The cast needs the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new FragmentSportBinding((LinearLayout) rootView, tabSport, vpSport);
    }
    // id still holds the lookup that failed, so the message names that view. For example, it is
    // R.id.vp_sport when only the tab was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
