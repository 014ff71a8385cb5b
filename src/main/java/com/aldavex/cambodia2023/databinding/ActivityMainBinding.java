/*
 * Binds the required views of the activity_main layout to typed, final fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and end in bind, and a
 * caller holding an already inflated view can call bind directly. bind looks up eight ids in a
 * fixed order and builds the object only once every one is found. Otherwise it throws, naming the
 * first missing id.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the passed root view to that class. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final CustomViewPager vpMain;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivNotification, @NonNull ImageView ivProfile,
      @NonNull ImageView ivSearch, @NonNull ImageView ivWelcome, @NonNull LinearLayout llWelcome,
      @NonNull TabLayout tabMain, @NonNull CustomViewPager vpMain) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivWelcome = ivWelcome;
    this.llWelcome = llWelcome;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout parameters
    // that suit parent. Attaching is then done by hand, and only when asked, so attachToParent
    // being true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // For example, if fl_main is found but iv_notification is not, the break fires with id still
    // holding R.id.iv_notification, and no later ids are searched.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_welcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.tab_main;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      CustomViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires rootView itself to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new ActivityMainBinding((FrameLayout) rootView, flMain, ivNotification, ivProfile,
          ivSearch, ivWelcome, llWelcome, tabMain, vpMain);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
