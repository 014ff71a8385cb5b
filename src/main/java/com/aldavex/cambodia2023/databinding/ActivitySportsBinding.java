/*
 * Wraps the activity_sports layout in a typed holder for its LinearLayout root and three required
 * child views. inflate passes the inflated root to bind. bind looks up iv_back, rv_sports and
 * tv_no_data in that order and either builds the holder or throws a NullPointerException naming
 * the first missing id.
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

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivitySportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * Private, so bind is the only source of instances, and it passes only views already checked for
   * non-null.
   */
  private ActivitySportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSports, @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSports = rvSports;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView below attaches the root when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_sports;
      RecyclerView rvSports = ViewBindings.findChildViewById(rootView, id);
      if (rvSports == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a plain LinearLayout.
      return new ActivitySportsBinding((LinearLayout) rootView, ivBack, rvSports, tvNoData);
    }
    // Only a break reaches this line. If rv_sports is missing, for example, iv_back passes and the
    // message ends in a name such as <package>:id/rv_sports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
