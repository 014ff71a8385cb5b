/*
 * Binds the holder_ticket_sport_item layout, a CardView root with one required image view. inflate
 * creates the tree and hands it to bind, which finds the image by id. The binding keeps both the
 * root and the image in final fields.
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

public final class HolderTicketSportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTicketSport;

  private HolderTicketSportItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivTicketSport) {
    this.rootView = rootView;
    this.ivTicketSport = ivTicketSport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTicketSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTicketSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_ticket_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTicketSportItemBinding bind(@NonNull View rootView) {
    // A missing required child leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_ticket_sport;
      ImageView ivTicketSport = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketSport == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new HolderTicketSportItemBinding((CardView) rootView, ivTicketSport);
    }
    // id can only be iv_ticket_sport here, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
