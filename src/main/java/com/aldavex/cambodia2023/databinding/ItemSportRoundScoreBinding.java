/*
 * Binds the item_sport_round_score layout, a ConstraintLayout root whose six children have the
 * same ids and types as those in ItemHeaderSportRoundScoreBinding. Data flows one way: inflate
 * loads the layout, bind resolves each child by id and constructs the binding, and callers then
 * read the public final fields and getRoot. No state is shared between instances; each binding
 * holds only the views of the tree it was built from.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ItemSportRoundScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final ImageView imagePart;

  @NonNull
  public final ImageView imagePartWin;

  @NonNull
  public final CustomTextView textRanking;

  @NonNull
  public final CustomTextView textWin;

  private ItemSportRoundScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3,
      @NonNull ImageView imagePart, @NonNull ImageView imagePartWin,
      @NonNull CustomTextView textRanking, @NonNull CustomTextView textWin) {
    this.rootView = rootView;
    this.customTextView2 = customTextView2;
    this.customTextView3 = customTextView3;
    this.imagePart = imagePart;
    this.imagePartWin = imagePartWin;
    this.textRanking = textRanking;
    this.textWin = textWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRoundScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRoundScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, so the view here
    // is always the inflated ConstraintLayout and never parent.
    View root = inflater.inflate(R.layout.item_sport_round_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRoundScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below,
    // skipping the constructor; the block cannot fall through normally because it ends in a
    // return.
    missingId: {
      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.image_part;
      ImageView imagePart = ViewBindings.findChildViewById(rootView, id);
      if (imagePart == null) {
        break missingId;
      }

      id = R.id.image_part_win;
      ImageView imagePartWin = ViewBindings.findChildViewById(rootView, id);
      if (imagePartWin == null) {
        break missingId;
      }

      id = R.id.text_ranking;
      CustomTextView textRanking = ViewBindings.findChildViewById(rootView, id);
      if (textRanking == null) {
        break missingId;
      }

      id = R.id.text_win;
      CustomTextView textWin = ViewBindings.findChildViewById(rootView, id);
      if (textWin == null) {
        break missingId;
      }

      // Every argument here is non-null because each null lookup broke out of the block above,
      // which keeps the NonNull annotations on the fields true.
      return new ItemSportRoundScoreBinding((ConstraintLayout) rootView, customTextView2,
          customTextView3, imagePart, imagePartWin, textRanking, textWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so it shows the XML id rather than the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
