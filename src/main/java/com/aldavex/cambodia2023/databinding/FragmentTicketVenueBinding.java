/*
 * Binds the fragment_ticket_venue layout, a LinearLayout root with one required RecyclerView,
 * rv_venue. inflate creates the view tree, attaches it if asked, then calls bind. bind locates the
 * list and wraps it with the root, or throws a NullPointerException naming rv_venue.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class FragmentTicketVenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVenue;

  private FragmentTicketVenueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVenue) {
    this.rootView = rootView;
    this.rvVenue = rvVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attaching happens in addView. That
    // call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketVenueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_venue;
      RecyclerView rvVenue = ViewBindings.findChildViewById(rootView, id);
      if (rvVenue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or a ClassCastException is
      // thrown.
      return new FragmentTicketVenueBinding((LinearLayout) rootView, rvVenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
