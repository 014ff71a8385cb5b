/*
 * Binds the fragment_ticket_sport layout, whose root is a NestedScrollView holding two
 * RecyclerViews and two CustomTextViews. inflate builds the view tree and passes the root to bind.
 * bind finds rv_sport, rv_upcoming, tv_no_event and tv_view_all in that order. It returns a holder
 * only if every one is present, and otherwise throws for the first missing id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentTicketSportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSport;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final CustomTextView tvNoEvent;

  @NonNull
  public final CustomTextView tvViewAll;

  private FragmentTicketSportBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSport, @NonNull RecyclerView rvUpcoming,
      @NonNull CustomTextView tvNoEvent, @NonNull CustomTextView tvViewAll) {
    this.rootView = rootView;
    this.rvSport = rvSport;
    this.rvUpcoming = rvUpcoming;
    this.tvNoEvent = tvNoEvent;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching through addView leaves attaching to this method. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketSportBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call. Control lands on the throw below with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.rv_sport;
      RecyclerView rvSport = ViewBindings.findChildViewById(rootView, id);
      if (rvSport == null) {
        break missingId;
      }

      id = R.id.rv_upcoming;
      RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_no_event;
      CustomTextView tvNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvent == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      CustomTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, or a ClassCastException is thrown.
      return new FragmentTicketSportBinding((NestedScrollView) rootView, rvSport, rvUpcoming,
          tvNoEvent, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
