/*
 * Binds the dialog_round_result layout, whose ConstraintLayout root holds a details button, two
 * RecyclerViews, a title text and a VersusView. inflate builds the tree and hands it to bind,
 * which resolves the five children by id in declaration order. It builds the binding only when
 * every one of them is present. The class sets no adapters or listeners; it only stores
 * references.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.VersusView;

public final class DialogRoundResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewDetails;

  /**
   * rvRoundAthletes and rvRoundResult share the RecyclerView type and differ only by id, so
   * swapping the ids in the layout would quietly swap which list each field points to.
   */
  @NonNull
  public final RecyclerView rvRoundAthletes;

  @NonNull
  public final RecyclerView rvRoundResult;

  @NonNull
  public final CustomTextView textRoundTitle;

  @NonNull
  public final VersusView versusView;

  private DialogRoundResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewDetails, @NonNull RecyclerView rvRoundAthletes,
      @NonNull RecyclerView rvRoundResult, @NonNull CustomTextView textRoundTitle,
      @NonNull VersusView versusView) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.rvRoundAthletes = rvRoundAthletes;
    this.rvRoundResult = rvRoundResult;
    this.textRoundTitle = textRoundTitle;
    this.versusView = versusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false resolves the root's layout parameters without
    // adding it; addView below runs only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_round_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break carries the failing id out of the
    // block; if versus_view alone is missing, the first four lookups succeed and the error ends in
    // id/versus_view.
    missingId: {
      id = R.id.btn_view_details;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.rv_round_athletes;
      RecyclerView rvRoundAthletes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundAthletes == null) {
        break missingId;
      }

      id = R.id.rv_round_result;
      RecyclerView rvRoundResult = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundResult == null) {
        break missingId;
      }

      id = R.id.text_round_title;
      CustomTextView textRoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRoundTitle == null) {
        break missingId;
      }

      id = R.id.versus_view;
      VersusView versusView = ViewBindings.findChildViewById(rootView, id);
      if (versusView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new DialogRoundResultBinding((ConstraintLayout) rootView, btnViewDetails,
          rvRoundAthletes, rvRoundResult, textRoundTitle, versusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
