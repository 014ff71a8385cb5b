/*
 * Binds the holder_top_ranking_result layout, a CardView root with two ImageViews and two
 * TextViews, held as public final fields for a list holder to fill. Control goes from inflate to
 * bind to the private constructor. bind resolves all four children by id before anything is built,
 * so a layout edited without one of these ids fails at bind time rather than on first use.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class HolderTopRankingResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePart;

  @NonNull
  public final ImageView imagePartWin;

  @NonNull
  public final TextView textPart;

  @NonNull
  public final TextView textScore;

  private HolderTopRankingResultBinding(@NonNull CardView rootView, @NonNull ImageView imagePart,
      @NonNull ImageView imagePartWin, @NonNull TextView textPart, @NonNull TextView textScore) {
    this.rootView = rootView;
    this.imagePart = imagePart;
    this.imagePartWin = imagePartWin;
    this.textPart = textPart;
    this.textScore = textScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopRankingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopRankingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means the value here is always
    // the new root, never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.holder_top_ranking_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTopRankingResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found; for example, a layout lacking image_part_win leaves id at R.id.image_part_win
      // and the message reports that name.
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

      id = R.id.text_part;
      TextView textPart = ViewBindings.findChildViewById(rootView, id);
      if (textPart == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      return new HolderTopRankingResultBinding((CardView) rootView, imagePart, imagePartWin,
          textPart, textScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
