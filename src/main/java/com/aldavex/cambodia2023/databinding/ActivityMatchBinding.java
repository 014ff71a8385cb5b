/*
 * Binds the four required views of the activity_match layout, whose root is a LinearLayout, to
 * final fields. Both inflate overloads end in bind, and bind can also wrap a view inflated
 * elsewhere. It looks up each id in turn and throws, naming the first one missing, before any
 * object is built.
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

import com.google.android.material.tabs.TabLayout;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.CustomViewPager;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchBack;

  @NonNull
  public final TabLayout tabMatch;

  @NonNull
  public final CustomTextView tvCategoryToolbar;

  @NonNull
  public final CustomViewPager vpMatch;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActivityMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatchBack,
      @NonNull TabLayout tabMatch, @NonNull CustomTextView tvCategoryToolbar,
      @NonNull CustomViewPager vpMatch) {
    this.rootView = rootView;
    this.ivMatchBack = ivMatchBack;
    this.tabMatch = tabMatch;
    this.tvCategoryToolbar = tvCategoryToolbar;
    this.vpMatch = vpMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters. The root is added by hand
   * when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // For example, with iv_match_back present but tab_match absent, the second break leaves id as
    // R.id.tab_match, and tv_category_toolbar and vp_match are never searched.
    missingId: {
      id = R.id.iv_match_back;
      ImageView ivMatchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBack == null) {
        break missingId;
      }

      id = R.id.tab_match;
      TabLayout tabMatch = ViewBindings.findChildViewById(rootView, id);
      if (tabMatch == null) {
        break missingId;
      }

      id = R.id.tv_category_toolbar;
      CustomTextView tvCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.vp_match;
      CustomViewPager vpMatch = ViewBindings.findChildViewById(rootView, id);
      if (vpMatch == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityMatchBinding((LinearLayout) rootView, ivMatchBack, tabMatch,
          tvCategoryToolbar, vpMatch);
    }
    // The id is resolved to its resource name so the error names the view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
