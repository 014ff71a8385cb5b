/*
 * Wraps the holder_coming_game_item layout, whose only bound child is a RecyclerView inside a
 * LinearLayout root. inflate builds the tree and passes it to bind; bind finds the list by id and
 * returns the binding, or throws if the id is absent. The binding only holds references; what the
 * list shows is set up by the caller through rvUpComingEvent.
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

public final class HolderComingGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUpComingEvent;

  private HolderComingGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUpComingEvent) {
    this.rootView = rootView;
    this.rvUpComingEvent = rvUpComingEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderComingGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderComingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_coming_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComingGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a failure always reports rv_up_coming_event, as a name of the form
    // package:id/rv_up_coming_event.
    missingId: {
      id = R.id.rv_up_coming_event;
      RecyclerView rvUpComingEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvUpComingEvent == null) {
        break missingId;
      }

      return new HolderComingGameItemBinding((LinearLayout) rootView, rvUpComingEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
