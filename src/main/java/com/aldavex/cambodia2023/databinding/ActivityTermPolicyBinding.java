/*
 * Binds the activity_term_policy layout, a LinearLayout root holding an ImageView, a
 * MaterialToolbar, a CustomTextView and a WebView. Both inflate methods funnel into bind. bind
 * resolves the four children by id and returns an instance only when all of them are present;
 * otherwise it throws, naming the first absent id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class ActivityTermPolicyBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind's cast requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTermBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView tvTermTitle;

  @NonNull
  public final WebView webViewTerm;

  /**
   * Called only from bind, once all four lookups are non-null.
   */
  private ActivityTermPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTermBack,
      @NonNull MaterialToolbar toolbar, @NonNull CustomTextView tvTermTitle,
      @NonNull WebView webViewTerm) {
    this.rootView = rootView;
    this.ivTermBack = ivTermBack;
    this.toolbar = toolbar;
    this.tvTermTitle = tvTermTitle;
    this.webViewTerm = webViewTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies the layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_term_policy, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is iv_term_back, toolbar, tv_term_title, web_view_term. If the toolbar and
   * the WebView are both absent, only toolbar is reported.
   */
  @NonNull
  public static ActivityTermPolicyBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_term_back;
      ImageView ivTermBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTermBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_term_title;
      CustomTextView tvTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermTitle == null) {
        break missingId;
      }

      id = R.id.web_view_term;
      WebView webViewTerm = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerm == null) {
        break missingId;
      }

      return new ActivityTermPolicyBinding((LinearLayout) rootView, ivTermBack, toolbar,
          tvTermTitle, webViewTerm);
    }
    // The message carries the full resource name, such as one ending in "id/web_view_term" when
    // the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
