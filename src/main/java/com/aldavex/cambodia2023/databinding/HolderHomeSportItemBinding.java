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

/**
 * Use the static factory methods to create instances of this class:
 */
public final class HolderHomeSportItemBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the given view to it; a layout whose top
   * element is another type fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSport;

  private HolderHomeSportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSport) {
    this.rootView = rootView;
    this.ivSport = ivSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HolderHomeSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent to build layout params, and
    // attaching by hand afterwards keeps one path for both cases.
    View root = inflater.inflate(R.layout.holder_home_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeSportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early means a required child was not found; the only normal exit is the
    // return inside it.
    missingId: {
      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's top LinearLayout; a view from another layout
      // throws ClassCastException here.
      return new HolderHomeSportItemBinding((LinearLayout) rootView, ivSport);
    }
    // The name comes from the id of the last lookup attempted, which is the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
