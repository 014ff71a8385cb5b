/*
 * Binds the fragment_donation layout, holding its LinearLayout root, a ProgressBar and a WebView.
 * inflate creates the tree and hands it to bind, which finds both children by id before building
 * the instance. A binding therefore never exists with either reference null; a missing view
 * becomes a NullPointerException naming it.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;

public final class FragmentDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pgDonation;

  @NonNull
  public final WebView webViewDonation;

  private FragmentDonationBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pgDonation,
      @NonNull WebView webViewDonation) {
    this.rootView = rootView;
    this.pgDonation = pgDonation;
    this.webViewDonation = webViewDonation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so its layout parameters are computed; addView
    // attaches afterwards only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is looked up first, so a layout missing both views reports id/pg_donation.
    missingId: {
      id = R.id.pg_donation;
      ProgressBar pgDonation = ViewBindings.findChildViewById(rootView, id);
      if (pgDonation == null) {
        break missingId;
      }

      id = R.id.web_view_donation;
      WebView webViewDonation = ViewBindings.findChildViewById(rootView, id);
      if (webViewDonation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentDonationBinding((LinearLayout) rootView, pgDonation, webViewDonation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
