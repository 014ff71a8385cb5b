/*
 * Holds the six views of the medal layout: gold, silver and brown each have one image and one text
 * view, under a LinearLayoutCompat root. Instances come only from bind, which both inflate
 * overloads call once the layout is inflated. bind either returns a holder with every field set or
 * throws, so callers never see a partly filled holder.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ViewMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageMedalBrown;

  @NonNull
  public final ImageView imageMedalGold;

  @NonNull
  public final ImageView imageMedalSilver;

  @NonNull
  public final CustomTextView textMedalBrown;

  @NonNull
  public final CustomTextView textMedalGold;

  @NonNull
  public final CustomTextView textMedalSilver;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ViewMedalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageMedalBrown, @NonNull ImageView imageMedalGold,
      @NonNull ImageView imageMedalSilver, @NonNull CustomTextView textMedalBrown,
      @NonNull CustomTextView textMedalGold, @NonNull CustomTextView textMedalSilver) {
    this.rootView = rootView;
    this.imageMedalBrown = imageMedalBrown;
    this.imageMedalGold = imageMedalGold;
    this.imageMedalSilver = imageMedalSilver;
    this.textMedalBrown = textMedalBrown;
    this.textMedalGold = textMedalGold;
    this.textMedalSilver = textMedalSilver;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes have no parent to be resolved
    // against. The view is also returned unattached, and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens on the next line, so the inflated root
    // itself is what reaches bind, not the parent.
    View root = inflater.inflate(R.layout.view_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id tried. A break after any failed lookup therefore leaves
    // it naming the missing view. For example, if only text_medal_silver is absent, the five
    // earlier lookups succeed and the message names text_medal_silver.
    missingId: {
      id = R.id.image_medal_brown;
      ImageView imageMedalBrown = ViewBindings.findChildViewById(rootView, id);
      if (imageMedalBrown == null) {
        break missingId;
      }

      id = R.id.image_medal_gold;
      ImageView imageMedalGold = ViewBindings.findChildViewById(rootView, id);
      if (imageMedalGold == null) {
        break missingId;
      }

      id = R.id.image_medal_silver;
      ImageView imageMedalSilver = ViewBindings.findChildViewById(rootView, id);
      if (imageMedalSilver == null) {
        break missingId;
      }

      id = R.id.text_medal_brown;
      CustomTextView textMedalBrown = ViewBindings.findChildViewById(rootView, id);
      if (textMedalBrown == null) {
        break missingId;
      }

      id = R.id.text_medal_gold;
      CustomTextView textMedalGold = ViewBindings.findChildViewById(rootView, id);
      if (textMedalGold == null) {
        break missingId;
      }

      id = R.id.text_medal_silver;
      CustomTextView textMedalSilver = ViewBindings.findChildViewById(rootView, id);
      if (textMedalSilver == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException after all
      // lookups have passed.
      return new ViewMedalBinding((LinearLayoutCompat) rootView, imageMedalBrown, imageMedalGold,
          imageMedalSilver, textMedalBrown, textMedalGold, textMedalSilver);
    }
    // Only a break from the labelled block reaches this point. A complete layout returns inside
    // the block and never builds this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
