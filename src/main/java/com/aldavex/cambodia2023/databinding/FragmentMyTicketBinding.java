/*
 * Wraps the fragment_my_ticket layout so callers reach its ticket button, ticket container,
 * active-ticket list, swipe-to-refresh container, expired label and error text through typed final
 * fields. The inflate overloads build the view tree from the layout resource, optionally add the
 * root to a parent, and pass it to bind. bind resolves the six required children in a fixed order
 * and constructs the binding only when all are present. getRoot returns the FrameLayout root for
 * display.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentMyTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnMyTicket;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyTicket;

  @NonNull
  public final CustomTextView tvExpired;

  @NonNull
  public final CustomTextView tvMyTicketError;

  /**
   * Reached only from bind after all six child lookups succeeded, so every public field is
   * non-null once an instance exists.
   */
  private FragmentMyTicketBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnMyTicket,
      @NonNull LinearLayout llTicket, @NonNull RecyclerView rvActive,
      @NonNull SwipeRefreshLayout swipeRefreshMyTicket, @NonNull CustomTextView tvExpired,
      @NonNull CustomTextView tvMyTicketError) {
    this.rootView = rootView;
    this.btnMyTicket = btnMyTicket;
    this.llTicket = llTicket;
    this.rvActive = rvActive;
    this.swipeRefreshMyTicket = swipeRefreshMyTicket;
    this.tvExpired = tvExpired;
    this.tvMyTicketError = tvMyTicketError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the tree detached from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the result passed to bind; the
    // parent still decides which layout parameters that root gets.
    View root = inflater.inflate(R.layout.fragment_my_ticket, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException
      // before any binding is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every id is assigned just before its lookup, so a break leaves id on the view that was
    // missing; if rv_active and tv_expired were both absent, rv_active is reported because it
    // comes first.
    missingId: {
      id = R.id.btn_my_ticket;
      // The search covers rootView's descendants, not the root itself, and a match of another
      // class fails the assignment with ClassCastException.
      CustomTextView btnMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnMyTicket == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.rv_active;
      RecyclerView rvActive = ViewBindings.findChildViewById(rootView, id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_my_ticket;
      SwipeRefreshLayout swipeRefreshMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMyTicket == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      CustomTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket_error;
      CustomTextView tvMyTicketError = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketError == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentMyTicketBinding((FrameLayout) rootView, btnMyTicket, llTicket, rvActive,
          swipeRefreshMyTicket, tvExpired, tvMyTicketError);
    }
    // getResourceName converts the failing id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
