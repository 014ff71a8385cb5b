package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldavex.cambodia2023.R;

/**
 * Use the static factory methods to create instances of this class:
 */
public final class HolderMatchGalleryItemBinding implements ViewBinding {
  /**
   * This binding holds no child views, only the root, so the layout has no ids that bind must
   * find.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private HolderMatchGalleryItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMatchGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HolderMatchGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.holder_match_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMatchGalleryItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else that would fail on a null root, so it is
    // rejected explicitly by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a ConstraintLayout; any other view type
    // throws ClassCastException.
    return new HolderMatchGalleryItemBinding((ConstraintLayout) rootView);
  }
}
