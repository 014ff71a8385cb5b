/*
 * Binds the fragment_ticket layout, a LinearLayout root with a TabLayout and a CustomViewPager, to
 * a holder with typed fields. inflate inflates the layout, attaches it if asked and then calls
 * bind. bind checks tab_ticket and then vp_ticket, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomViewPager;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTicket;

  @NonNull
  public final CustomViewPager vpTicket;

  private FragmentTicketBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabTicket,
      @NonNull CustomViewPager vpTicket) {
    this.rootView = rootView;
    this.tabTicket = tabTicket;
    this.vpTicket = vpTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView does the attaching. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_ticket;
      TabLayout tabTicket = ViewBindings.findChildViewById(rootView, id);
      if (tabTicket == null) {
        break missingId;
      }

      id = R.id.vp_ticket;
      CustomViewPager vpTicket = ViewBindings.findChildViewById(rootView, id);
      if (vpTicket == null) {
        break missingId;
      }

      // Both children exist at this point. The cast requires a LinearLayout root, or a
      // ClassCastException is thrown.
      return new FragmentTicketBinding((LinearLayout) rootView, tabTicket, vpTicket);
    }
    // id holds the lookup that failed. For example, it is R.id.vp_ticket when the tab exists but
    // the pager does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
