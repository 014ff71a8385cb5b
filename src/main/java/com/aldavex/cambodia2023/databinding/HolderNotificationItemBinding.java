/*
 * Binds the holder_notification_item layout, whose root is a CardView, to one ImageView and three
 * CustomTextViews. Callers get an instance from bind, or from an inflate overload that calls bind.
 * bind verifies all four children before it calls the private constructor. A missing child stops
 * the lookups and raises a NullPointerException naming its id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderNotificationItemBinding implements ViewBinding {
  /**
   * The CardView given to bind, exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final CustomTextView tvNotiDescription;

  @NonNull
  public final CustomTextView tvNotiTime;

  @NonNull
  public final CustomTextView tvNotiTitle;

  private HolderNotificationItemBinding(@NonNull CardView rootView, @NonNull ImageView ivNoti,
      @NonNull CustomTextView tvNotiDescription, @NonNull CustomTextView tvNotiTime,
      @NonNull CustomTextView tvNotiTitle) {
    this.rootView = rootView;
    this.ivNoti = ivNoti;
    this.tvNotiDescription = tvNotiDescription;
    this.tvNotiTime = tvNotiTime;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, the inflater can size the root for that parent without
    // adding it. The addView below attaches it only on request, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.holder_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNotificationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order iv_noti, tv_noti_description, tv_noti_time, tv_noti_title, and the
    // id of the first one to fail is the one reported.
    missingId: {
      id = R.id.iv_noti;
      ImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.tv_noti_description;
      CustomTextView tvNotiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDescription == null) {
        break missingId;
      }

      id = R.id.tv_noti_time;
      CustomTextView tvNotiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTime == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      CustomTextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new HolderNotificationItemBinding((CardView) rootView, ivNoti, tvNotiDescription,
          tvNotiTime, tvNotiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
