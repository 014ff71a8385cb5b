/*
 * Binds R.layout.activity_schedule, holding its LinearLayout root plus an ImageView, a
 * RecyclerView and two CustomTextViews found by id. inflate builds the tree and passes the root to
 * bind. bind checks each child in order and throws with the name of the first id that is absent,
 * so no field of a built instance is null.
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

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameBack;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final CustomTextView tvCategoryToolbar;

  @NonNull
  public final CustomTextView tvNoData;

  private ActivityScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameBack,
      @NonNull RecyclerView rvCategory, @NonNull CustomTextView tvCategoryToolbar,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.ivGameBack = ivGameBack;
    this.rvCategory = rvCategory;
    this.tvCategoryToolbar = tvCategoryToolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value so that bind receives it; parent, when
    // given, only shapes the layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks here to the throw, where id still names the failed lookup; a run
    // missing only tv_no_data reports R.id.tv_no_data after the first three lookups succeed.
    missingId: {
      id = R.id.iv_game_back;
      ImageView ivGameBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBack == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_toolbar;
      CustomTextView tvCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all four lookups, so a wrong root class surfaces as
      // ClassCastException, not as the missing-id message.
      return new ActivityScheduleBinding((LinearLayout) rootView, ivGameBack, rvCategory,
          tvCategoryToolbar, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
