/*
 * Wraps an inflated holder_medal_item layout, whose root must be a CardView, and holds typed
 * references to its five required children: two ImageViews, a LinearLayoutCompat and two
 * CustomTextViews. Callers either use one of the two inflate overloads, which both end in bind, or
 * call bind on a view they already have. bind resolves every child before it builds the instance,
 * so a constructed binding never holds a null field. A layout that lacks any of the ids fails with
 * a NullPointerException naming the first absent id in lookup order.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class HolderMedalItemBinding implements ViewBinding {
  /**
   * This is the same CardView that was passed to bind, and getRoot hands it out so the caller can
   * place or reuse the whole item.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final ImageView imageMedalGold;

  @NonNull
  public final LinearLayoutCompat layoutMedal;

  @NonNull
  public final CustomTextView textMedal;

  @NonNull
  public final CustomTextView textMedalGold;

  /**
   * Private, so instances come only from bind, after each child has been checked to be non-null.
   */
  private HolderMedalItemBinding(@NonNull CardView rootView, @NonNull ImageView imageMedal,
      @NonNull ImageView imageMedalGold, @NonNull LinearLayoutCompat layoutMedal,
      @NonNull CustomTextView textMedal, @NonNull CustomTextView textMedalGold) {
    this.rootView = rootView;
    this.imageMedal = imageMedal;
    this.imageMedalGold = imageMedalGold;
    this.layoutMedal = layoutMedal;
    this.textMedal = textMedal;
    this.textMedalGold = textMedalGold;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent while leaving the view detached. Attaching is done by hand below, so both paths reach
    // bind with the bare root.
    View root = inflater.inflate(R.layout.holder_medal_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMedalItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after the block can name it. For example, if image_medal is found but
    // image_medal_gold is not, id equals R.id.image_medal_gold at the break.
    missingId: {
      id = R.id.image_medal;
      ImageView imageMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageMedal == null) {
        break missingId;
      }

      id = R.id.image_medal_gold;
      ImageView imageMedalGold = ViewBindings.findChildViewById(rootView, id);
      if (imageMedalGold == null) {
        break missingId;
      }

      id = R.id.layout_medal;
      LinearLayoutCompat layoutMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedal == null) {
        break missingId;
      }

      id = R.id.text_medal;
      CustomTextView textMedal = ViewBindings.findChildViewById(rootView, id);
      if (textMedal == null) {
        break missingId;
      }

      id = R.id.text_medal_gold;
      CustomTextView textMedalGold = ViewBindings.findChildViewById(rootView, id);
      if (textMedalGold == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new HolderMedalItemBinding((CardView) rootView, imageMedal, imageMedalGold,
          layoutMedal, textMedal, textMedalGold);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
