/*
 * Binds the holder_sport_event_item layout, whose root view is itself the only bound widget, a
 * CustomTextView. No child lookup takes place: bind casts the root and stores the same object in
 * both rootView and tvSportEvent.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderSportEventItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvSportEvent;

  private HolderSportEventItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvSportEvent) {
    this.rootView = rootView;
    this.tvSportEvent = tvSportEvent;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSportEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSportEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_sport_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSportEventItemBinding bind(@NonNull View rootView) {
    // The explicit check still matters because the non-null annotation is not enforced at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CustomTextView throws ClassCastException here.
    CustomTextView tvSportEvent = (CustomTextView) rootView;
    return new HolderSportEventItemBinding((CustomTextView) rootView, tvSportEvent);
  }
}
