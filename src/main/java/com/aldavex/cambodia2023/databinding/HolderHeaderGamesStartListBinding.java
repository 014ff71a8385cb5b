/*
 * Binds the holder_header_games_start_list layout: four CustomTextViews under a ConstraintLayout
 * root. inflate creates the tree and defers to bind, which finds each child by id and returns the
 * binding, or throws a NullPointerException naming the first id it could not find. Callers that
 * already have a view from this layout can call bind directly and get the same checks. The binding
 * does not set any text; the four fields are handed to the caller as found.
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

public final class HolderHeaderGamesStartListBinding implements ViewBinding {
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

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so all four fields
   * are non-null on any instance.
   */
  private HolderHeaderGamesStartListBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderHeaderGamesStartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHeaderGamesStartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the parent gives layout params without adding the view;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.holder_header_games_start_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHeaderGamesStartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is label_participant, label_rank, label_result, text_athlete. For example, with
    // label_rank and text_athlete both absent, the block is left at the second lookup and the
    // message names label_rank.
    missingId: {
      id = R.id.label_participant;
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

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only when all four children exist.
      return new HolderHeaderGamesStartListBinding((ConstraintLayout) rootView, labelParticipant,
          labelRank, labelResult, textAthlete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
