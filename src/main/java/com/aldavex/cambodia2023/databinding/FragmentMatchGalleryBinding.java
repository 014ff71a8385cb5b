/*
 * Binds the match gallery layout to typed references for its list, its pull-to-refresh container
 * and a text view. inflate builds the tree from R.layout.fragment_match_gallery and hands its root
 * to bind. bind finds the three children by id and throws on the first one that is missing.
 * Otherwise bind constructs the binding around a LinearLayout root.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentMatchGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final SwipeRefreshLayout swipeGallery;

  @NonNull
  public final CustomTextView tvFilter;

  private FragmentMatchGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGallery, @NonNull SwipeRefreshLayout swipeGallery,
      @NonNull CustomTextView tvFilter) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
    this.swipeGallery = swipeGallery;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root for bind; parent, when given,
    // only supplies layout parameters until the manual addView. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_match_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    // Stops at the first missing id. For example, if rv_gallery is present but swipe_gallery is
    // not, id is left at R.id.swipe_gallery and tv_filter is never looked up.
    missingId: {
      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.swipe_gallery;
      SwipeRefreshLayout swipeGallery = ViewBindings.findChildViewById(rootView, id);
      if (swipeGallery == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      CustomTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws a ClassCastException
      // even though all three children were found.
      return new FragmentMatchGalleryBinding((LinearLayout) rootView, rvGallery, swipeGallery,
          tvFilter);
    }
    // Converts the failing id into its resource name, such as one ending in id/swipe_gallery, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
