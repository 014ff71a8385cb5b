/*
 * Gives typed access to the view_tab_item layout: a FrameLayout root with a tab icon, a badge
 * container, a tab label and a badge count text. The inflate overloads create the view and hand it
 * to bind. bind resolves the four children in order and throws if any is missing, so every public
 * field of a built binding is non-null.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final FrameLayout layoutBadge;

  @NonNull
  public final CustomTextView tvTab;

  @NonNull
  public final TextView tvTabBadgeCount;

  private ViewTabItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTab,
      @NonNull FrameLayout layoutBadge, @NonNull CustomTextView tvTab,
      @NonNull TextView tvTabBadgeCount) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.layoutBadge = layoutBadge;
    this.tvTab = tvTab;
    this.tvTabBadgeCount = tvTabBadgeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before each lookup, so breaking out leaves the first missing ID there, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      FrameLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      CustomTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_badge_count;
      TextView tvTabBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBadgeCount == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ViewTabItemBinding((FrameLayout) rootView, ivTab, layoutBadge, tvTab,
          tvTabBadgeCount);
    }
    // Turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
