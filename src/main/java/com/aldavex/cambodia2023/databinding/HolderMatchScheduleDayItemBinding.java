/*
 * Gives typed access to the views of the holder_match_schedule_day_item layout, whose root is a
 * CardView. inflate builds the layout and hands its root to bind, which finds four required
 * children by id before calling the private constructor. A child that is not found makes bind
 * throw a NullPointerException naming it.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Use the static factory methods to create instances of this class:
 */
public final class HolderMatchScheduleDayItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEvent;

  /**
   * Typed as LinearLayout, so the view with id ll_match must be a LinearLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvNoData;

  private HolderMatchScheduleDayItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivEvent, @NonNull LinearLayout llMatch, @NonNull CustomTextView tvDay,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.llMatch = llMatch;
    this.tvDay = tvDay;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMatchScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HolderMatchScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the CardView root while false keeps the inflater from
    // attaching it, leaving attachment to the check that follows.
    View root = inflater.inflate(R.layout.holder_match_schedule_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMatchScheduleDayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check must pass before the next runs; if iv_event is missing, none of the later ids are
    // examined.
    missingId: {
      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting the root to CardView means bind accepts only a hierarchy whose top view is a
      // CardView.
      return new HolderMatchScheduleDayItemBinding((CardView) rootView, ivEvent, llMatch, tvDay,
          tvNoData);
    }
    // With tv_day absent, id holds R.id.tv_day here and the message ends in :id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
