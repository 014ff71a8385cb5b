package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Use the static factory methods to create instances of this class:
 * {@link HolderMatchVenuesBinding#inflate(LayoutInflater)} for inflating a new view hierarchy, or
 * {@link #bind(View)} for binding to an already inflated view.
 */
public final class HolderMatchVenuesBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView textVenueName;

  private HolderMatchVenuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textVenueName) {
    this.rootView = rootView;
    this.textVenueName = textVenueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMatchVenuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMatchVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind always
    // receives the detached root.
    View root = inflater.inflate(R.layout.holder_match_venues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMatchVenuesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one child is required; a missing text_venue_name ends the block.
    missingId: {
      id = R.id.text_venue_name;
      CustomTextView textVenueName = ViewBindings.findChildViewById(rootView, id);
      if (textVenueName == null) {
        break missingId;
      }

      // The cast requires the top element of holder_match_venues to be a ConstraintLayout;
      // otherwise it throws ClassCastException.
      return new HolderMatchVenuesBinding((ConstraintLayout) rootView, textVenueName);
    }
    // id still refers to text_venue_name, the only lookup, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
