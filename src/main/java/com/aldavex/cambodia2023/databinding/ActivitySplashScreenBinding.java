/*
 * Binds the splash screen layout, rooted at a FrameLayout, to four required children held in final
 * fields. inflate builds the tree and hands its root to bind. bind looks up each id in a fixed
 * order and either passes all four views to the private constructor or throws naming the first id
 * it could not find.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ivBottom;

  @NonNull
  public final LinearLayout llChooseLanguage;

  @NonNull
  public final LinearLayout llLanguageEn;

  @NonNull
  public final LinearLayout llLanguageKm;

  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ivBottom, @NonNull LinearLayout llChooseLanguage,
      @NonNull LinearLayout llLanguageEn, @NonNull LinearLayout llLanguageKm) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.llChooseLanguage = llChooseLanguage;
    this.llLanguageEn = llLanguageEn;
    this.llLanguageKm = llLanguageKm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the return is this layout's root and not parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // If iv_bottom and ll_choose_language are found but ll_language_en is not, the block is left
    // with id equal to R.id.ll_language_en, and ll_language_km is never checked.
    missingId: {
      id = R.id.iv_bottom;
      // The view at this id must be a ConstraintLayout; a view of another class throws
      // ClassCastException on assignment rather than breaking out.
      ConstraintLayout ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ll_choose_language;
      LinearLayout llChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChooseLanguage == null) {
        break missingId;
      }

      id = R.id.ll_language_en;
      LinearLayout llLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageEn == null) {
        break missingId;
      }

      id = R.id.ll_language_km;
      LinearLayout llLanguageKm = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageKm == null) {
        break missingId;
      }

      // Success returns here, skipping the throw; a root that is not a FrameLayout fails the cast.
      return new ActivitySplashScreenBinding((FrameLayout) rootView, ivBottom, llChooseLanguage,
          llLanguageEn, llLanguageKm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
