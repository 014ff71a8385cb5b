/*
 * Binds the holder_sponsor_logo_item layout, a ConstraintLayout root that contains one required
 * image view. inflate creates the tree, attaches it to the parent only on request, and passes it
 * to bind. bind looks up the image by id and throws with its resource name if it is absent.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class HolderSponsorLogoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSponsorLogo;

  private HolderSponsorLogoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSponsorLogo) {
    this.rootView = rootView;
    this.ivSponsorLogo = ivSponsorLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSponsorLogoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSponsorLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be taken from it, but attaching is left to the
    // check below so that it happens only once.
    View root = inflater.inflate(R.layout.holder_sponsor_logo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSponsorLogoItemBinding bind(@NonNull View rootView) {
    // A missing required child leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_sponsor_logo;
      ImageView ivSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HolderSponsorLogoItemBinding((ConstraintLayout) rootView, ivSponsorLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
