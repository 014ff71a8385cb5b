/*
 * Wraps the fragment_match_web_view_tab layout, exposing its back and forward icons, loading and
 * progress views, content container, swipe-to-refresh container, title and WebView as typed final
 * fields. Both inflate overloads build the view tree from the layout resource, optionally add the
 * root to a parent, and pass it to bind. bind looks up the nine required children in a fixed order
 * and either returns a fully populated instance or throws naming the first id it could not find.
 * getRoot hands back the LinearLayoutCompat root so the caller can show it, for example from a
 * fragment's view creation.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentMatchWebViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvForward;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final LinearLayoutCompat llBackForward;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final WebView wbResult;

  /**
   * Reached only from bind once all nine views have been found, so none of the public fields is
   * ever null.
   */
  private FragmentMatchWebViewTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imvBack, @NonNull ImageView imvForward,
      @NonNull LinearLayoutCompat layoutLoading, @NonNull LinearProgressIndicator linearProgress,
      @NonNull LinearLayoutCompat llBackForward, @NonNull ConstraintLayout llContent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView textTitle,
      @NonNull WebView wbResult) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvForward = imvForward;
    this.layoutLoading = layoutLoading;
    this.linearProgress = linearProgress;
    this.llBackForward = llBackForward;
    this.llContent = llContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textTitle = textTitle;
    this.wbResult = wbResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchWebViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not applied to any
    // container, and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchWebViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind receives the layout's own root rather than
    // the parent; the parent still supplies the type of layout parameters the root gets.
    View root = inflater.inflate(R.layout.fragment_match_web_view_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchWebViewTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run from imv_back to wb_result, and id is set before each one; if linearProgress
    // and wb_result were both absent, the break after linearProgress leaves id on it and the
    // message names that view.
    missingId: {
      id = R.id.imv_back;
      // findChildViewById searches below rootView rather than the root itself; a view found under
      // this id but of another class fails the assignment with ClassCastException.
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_forward;
      ImageView imvForward = ViewBindings.findChildViewById(rootView, id);
      if (imvForward == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.linearProgress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.ll_back_forward;
      LinearLayoutCompat llBackForward = ViewBindings.findChildViewById(rootView, id);
      if (llBackForward == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      CustomTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.wb_result;
      WebView wbResult = ViewBindings.findChildViewById(rootView, id);
      if (wbResult == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentMatchWebViewTabBinding((LinearLayoutCompat) rootView, imvBack, imvForward,
          layoutLoading, linearProgress, llBackForward, llContent, swipeRefreshLayout, textTitle,
          wbResult);
    }
    // The numeric id is turned into its package:type/name text so the NullPointerException below
    // reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
