/*
 * Binds the dialog_schedule_category layout, keeping its LinearLayout root and the single
 * RecyclerView inside it. inflate builds the tree and passes it to bind, which returns a binding
 * only if rv_dialog_category is found and otherwise throws with that id's resource name.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class DialogScheduleCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogCategory;

  private DialogScheduleCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogCategory) {
    this.rootView = rootView;
    this.rvDialogCategory = rvDialogCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are resolved; attaching happens in the
    // next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_schedule_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report as missing is rv_dialog_category.
    missingId: {
      id = R.id.rv_dialog_category;
      RecyclerView rvDialogCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogScheduleCategoryBinding((LinearLayout) rootView, rvDialogCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
