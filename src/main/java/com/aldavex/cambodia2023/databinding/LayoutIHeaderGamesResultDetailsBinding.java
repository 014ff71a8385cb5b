/*
 * Binds the layout_i_header_games_result_details layout, a ConstraintLayout root holding four
 * CustomTextViews, so callers reach them through fields. inflate creates the tree and always
 * finishes in bind. bind finds each child by id and either returns a fully populated binding or
 * throws, so callers never see a partial one.
 */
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

public final class LayoutIHeaderGamesResultDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView labelParticipant;

  @NonNull
  public final CustomTextView labelRank;

  @NonNull
  public final CustomTextView labelResult;

  @NonNull
  public final CustomTextView textAthlete;

  private LayoutIHeaderGamesResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView labelParticipant, @NonNull CustomTextView labelRank,
      @NonNull CustomTextView labelResult, @NonNull CustomTextView textAthlete) {
    this.rootView = rootView;
    this.labelParticipant = labelParticipant;
    this.labelRank = labelRank;
    this.labelResult = labelResult;
    this.textAthlete = textAthlete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIHeaderGamesResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIHeaderGamesResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_i_header_games_result_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the root is added before bind runs, so the
      // tree is already in the hierarchy when its children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIHeaderGamesResultDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.label_participant;
      // findChildViewById is generic, so assigning its result to a CustomTextView adds a cast; a
      // view with this id but of another class makes bind throw ClassCastException instead of
      // reporting the view as missing.
      CustomTextView labelParticipant = ViewBindings.findChildViewById(rootView, id);
      if (labelParticipant == null) {
        break missingId;
      }

      id = R.id.label_rank;
      CustomTextView labelRank = ViewBindings.findChildViewById(rootView, id);
      if (labelRank == null) {
        break missingId;
      }

      id = R.id.label_result;
      CustomTextView labelResult = ViewBindings.findChildViewById(rootView, id);
      if (labelResult == null) {
        break missingId;
      }

      id = R.id.text_athlete;
      CustomTextView textAthlete = ViewBindings.findChildViewById(rootView, id);
      if (textAthlete == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires the exact root of the
      // inflated layout.
      return new LayoutIHeaderGamesResultDetailsBinding((ConstraintLayout) rootView,
          labelParticipant, labelRank, labelResult, textAthlete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
