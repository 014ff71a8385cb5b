/*
 * Binds the language dialog, a LinearLayout root with two LinearLayout rows and two check images,
 * whose ids end in en and km. bind finds both check images first and then both rows, and only a
 * tree holding all four yields a binding. Which check image is shown is left to the caller; this
 * class only supplies the views.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckEn;

  @NonNull
  public final ImageView ivCheckKm;

  @NonNull
  public final LinearLayout llLanguageEn;

  @NonNull
  public final LinearLayout llLanguageKm;

  private DialogLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckEn,
      @NonNull ImageView ivCheckKm, @NonNull LinearLayout llLanguageEn,
      @NonNull LinearLayout llLanguageKm) {
    this.rootView = rootView;
    this.ivCheckEn = ivCheckEn;
    this.ivCheckKm = ivCheckKm;
    this.llLanguageEn = llLanguageEn;
    this.llLanguageKm = llLanguageKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads dialog_language without attaching, so the returned view is the layout root whatever
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_check_en, iv_check_km, ll_language_en, ll_language_km, so a layout
    // missing both a check image and a row reports the check image.
    missingId: {
      id = R.id.iv_check_en;
      ImageView ivCheckEn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEn == null) {
        break missingId;
      }

      id = R.id.iv_check_km;
      ImageView ivCheckKm = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckKm == null) {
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

      // A root of any type but LinearLayout fails this cast with ClassCastException even though
      // every child was found.
      return new DialogLanguageBinding((LinearLayout) rootView, ivCheckEn, ivCheckKm, llLanguageEn,
          llLanguageKm);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a resource of this app,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
