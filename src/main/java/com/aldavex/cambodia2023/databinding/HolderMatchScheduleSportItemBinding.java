/*
 * Gives typed access to the views of the holder_match_schedule_sport_item layout, whose root is a
 * LinearLayout. The inflate overloads build the layout and hand its root to bind, which finds four
 * required children by id before calling the private constructor. The first child not found makes
 * bind throw a NullPointerException that names it.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Use the static factory methods to create instances of this class:
 */
public final class HolderMatchScheduleSportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView child inside the LinearLayout root, distinct from the root itself; bind requires
   * the view with id card_back_ground to be a CardView or subclass.
   */
  @NonNull
  public final CardView cardBackGround;

  @NonNull
  public final ImageView ivMatchSport;

  @NonNull
  public final ImageView ivMatchSportFg;

  @NonNull
  public final CustomTextView tvMatchSport;

  private HolderMatchScheduleSportItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBackGround, @NonNull ImageView ivMatchSport,
      @NonNull ImageView ivMatchSportFg, @NonNull CustomTextView tvMatchSport) {
    this.rootView = rootView;
    this.cardBackGround = cardBackGround;
    this.ivMatchSport = ivMatchSport;
    this.ivMatchSportFg = ivMatchSportFg;
    this.tvMatchSport = tvMatchSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMatchScheduleSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HolderMatchScheduleSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attaching is left to the following
    // check because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.holder_match_schedule_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMatchScheduleSportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss; with card_back_ground absent, the three later lookups are
    // never run.
    missingId: {
      id = R.id.card_back_ground;
      CardView cardBackGround = ViewBindings.findChildViewById(rootView, id);
      if (cardBackGround == null) {
        break missingId;
      }

      id = R.id.iv_match_sport;
      ImageView ivMatchSport = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchSport == null) {
        break missingId;
      }

      id = R.id.iv_match_sport_fg;
      ImageView ivMatchSportFg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchSportFg == null) {
        break missingId;
      }

      id = R.id.tv_match_sport;
      CustomTextView tvMatchSport = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSport == null) {
        break missingId;
      }

      return new HolderMatchScheduleSportItemBinding((LinearLayout) rootView, cardBackGround,
          ivMatchSport, ivMatchSportFg, tvMatchSport);
    }
    // For a missing iv_match_sport_fg, id holds R.id.iv_match_sport_fg here and the message ends
    // in :id/iv_match_sport_fg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
