/*
 * Wraps the fragment_more layout, giving typed final fields for its bottom container, language
 * icon, the rows of menu entries, the push switch and the version text. inflate builds the view
 * tree from the layout resource, optionally adds the root to a parent and passes it to bind. bind
 * checks all thirteen required children in declaration order and constructs the binding only when
 * every one is present, otherwise it throws naming the first missing id. Callers then read the
 * fields directly, for example to set listeners on the rows or the switch state, and show the tree
 * through getRoot.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ivBottom;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout llAboutNocc;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLogOut;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPushNotification;

  @NonNull
  public final LinearLayout llSponsor;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final LinearLayout llTicketBooth;

  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final CustomTextView tvVersion;

  /**
   * Private so that instances come only from bind, which guarantees every one of the thirteen
   * child arguments and the root are non-null before they reach these fields.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ivBottom,
      @NonNull ImageView ivLanguage, @NonNull LinearLayout llAboutNocc,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llLogOut, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llPushNotification, @NonNull LinearLayout llSponsor,
      @NonNull LinearLayout llTerm, @NonNull LinearLayout llTicketBooth,
      @NonNull SwitchCompat swPush, @NonNull CustomTextView tvVersion) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivLanguage = ivLanguage;
    this.llAboutNocc = llAboutNocc;
    this.llContactUs = llContactUs;
    this.llLanguage = llLanguage;
    this.llLogOut = llLogOut;
    this.llPrivacy = llPrivacy;
    this.llPushNotification = llPushNotification;
    this.llSponsor = llSponsor;
    this.llTerm = llTerm;
    this.llTicketBooth = llTicketBooth;
    this.swPush = swPush;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied to any container and the
    // result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the view handed to bind is the layout's own
    // LinearLayout root; the parent only determines the layout parameters the root receives.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; passing true with null throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup so that, when a break leaves the block, it still holds the
    // id that failed; a layout lacking sw_push gets through the eleven earlier lookups and stops
    // there, so the message names sw_push.
    missingId: {
      id = R.id.iv_bottom;
      // findChildViewById looks only below rootView; a match of the wrong class fails this
      // assignment with ClassCastException rather than breaking out.
      ConstraintLayout ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ll_about_nocc;
      LinearLayout llAboutNocc = ViewBindings.findChildViewById(rootView, id);
      if (llAboutNocc == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_log_out;
      LinearLayout llLogOut = ViewBindings.findChildViewById(rootView, id);
      if (llLogOut == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_push_notification;
      LinearLayout llPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (llPushNotification == null) {
        break missingId;
      }

      id = R.id.ll_sponsor;
      LinearLayout llSponsor = ViewBindings.findChildViewById(rootView, id);
      if (llSponsor == null) {
        break missingId;
      }

      id = R.id.ll_term;
      LinearLayout llTerm = ViewBindings.findChildViewById(rootView, id);
      if (llTerm == null) {
        break missingId;
      }

      id = R.id.ll_ticket_booth;
      LinearLayout llTicketBooth = ViewBindings.findChildViewById(rootView, id);
      if (llTicketBooth == null) {
        break missingId;
      }

      id = R.id.sw_push;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new FragmentMoreBinding((LinearLayout) rootView, ivBottom, ivLanguage, llAboutNocc,
          llContactUs, llLanguage, llLogOut, llPrivacy, llPushNotification, llSponsor, llTerm,
          llTicketBooth, swPush, tvVersion);
    }
    // getResourceName yields the id's package:type/name text, which makes the thrown message point
    // at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
