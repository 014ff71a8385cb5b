/*
 * Binds the home screen layout to typed, final references, so callers reach each of its 33 child
 * views without searching the view tree again. Either inflate overload builds the tree from
 * R.layout.fragment_home and hands its root to bind. bind looks up every child by id in a fixed
 * order and stops at the first one it cannot find. When all of them are found, bind passes them to
 * the private constructor. Each instance holds the views of exactly one inflated tree, and none of
 * its fields can change after construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.SponsorView;

/**
 * Holds the root FrameLayout and one public final field per required child. No field is null in a
 * built instance, because bind throws instead of constructing while any lookup has failed.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field below is a view that bind
   * found beneath this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardBanner;

  @NonNull
  public final ImageView ivCambodia2023;

  @NonNull
  public final ImageView ivDonation;

  @NonNull
  public final ImageView ivGradiant;

  @NonNull
  public final ImageView ivNews1;

  @NonNull
  public final ImageView ivNews2;

  /**
   * Typed as LinearLayoutCompat, so the layout must give this id that class or a subclass, or bind
   * fails at this view's lookup with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llMedalParent;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNews1;

  @NonNull
  public final LinearLayout llNews2;

  @NonNull
  public final LinearLayout llNewsLabel;

  /**
   * Declared as a FrameLayout, so the view under ll_schedule must be a FrameLayout or a subclass;
   * any other class makes bind throw a ClassCastException when it reaches this id.
   */
  @NonNull
  public final FrameLayout llSchedule;

  @NonNull
  public final LinearLayout llScheduleLabel;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvUpcoming;

  /**
   * The layout must hold a SponsorView under sponsor_view_home; a plain view under that id fails
   * the type check in bind.
   */
  @NonNull
  public final SponsorView sponsorViewHome;

  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Every CustomTextView field from here on requires that exact class, or a subclass of it, under
   * its id.
   */
  @NonNull
  public final CustomTextView tvDateNews1;

  @NonNull
  public final CustomTextView tvDateNews2;

  @NonNull
  public final CustomTextView tvMedalNoData;

  @NonNull
  public final CustomTextView tvMonth;

  @NonNull
  public final CustomTextView tvNews1;

  @NonNull
  public final CustomTextView tvNews2;

  @NonNull
  public final CustomTextView tvNewsTitle;

  @NonNull
  public final CustomTextView tvUpComing;

  @NonNull
  public final CustomTextView tvViewAll;

  @NonNull
  public final CustomTextView tvViewAllNews;

  @NonNull
  public final CustomTextView tvViewAllSchedule;

  @NonNull
  public final CustomTextView tvViewMoreMedal;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind to have found every view. Arguments are positional and many share a type, so
   * bind must pass them in exactly this order; swapping ivNews1 and ivNews2, for example, would
   * still compile but bind each field to the wrong view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cardBanner,
      @NonNull ImageView ivCambodia2023, @NonNull ImageView ivDonation,
      @NonNull ImageView ivGradiant, @NonNull ImageView ivNews1, @NonNull ImageView ivNews2,
      @NonNull LinearLayoutCompat layoutLoading, @NonNull LinearLayout llMedal,
      @NonNull LinearLayout llMedalParent, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llNews1, @NonNull LinearLayout llNews2,
      @NonNull LinearLayout llNewsLabel, @NonNull FrameLayout llSchedule,
      @NonNull LinearLayout llScheduleLabel, @NonNull RecyclerView rvSchedule,
      @NonNull RecyclerView rvShop, @NonNull RecyclerView rvUpcoming,
      @NonNull SponsorView sponsorViewHome, @NonNull NestedScrollView svHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView tvDateNews1,
      @NonNull CustomTextView tvDateNews2, @NonNull CustomTextView tvMedalNoData,
      @NonNull CustomTextView tvMonth, @NonNull CustomTextView tvNews1,
      @NonNull CustomTextView tvNews2, @NonNull CustomTextView tvNewsTitle,
      @NonNull CustomTextView tvUpComing, @NonNull CustomTextView tvViewAll,
      @NonNull CustomTextView tvViewAllNews, @NonNull CustomTextView tvViewAllSchedule,
      @NonNull CustomTextView tvViewMoreMedal) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.ivCambodia2023 = ivCambodia2023;
    this.ivDonation = ivDonation;
    this.ivGradiant = ivGradiant;
    this.ivNews1 = ivNews1;
    this.ivNews2 = ivNews2;
    this.layoutLoading = layoutLoading;
    this.llMedal = llMedal;
    this.llMedalParent = llMedalParent;
    this.llNews = llNews;
    this.llNews1 = llNews1;
    this.llNews2 = llNews2;
    this.llNewsLabel = llNewsLabel;
    this.llSchedule = llSchedule;
    this.llScheduleLabel = llScheduleLabel;
    this.rvSchedule = rvSchedule;
    this.rvShop = rvShop;
    this.rvUpcoming = rvUpcoming;
    this.sponsorViewHome = sponsorViewHome;
    this.svHome = svHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDateNews1 = tvDateNews1;
    this.tvDateNews2 = tvDateNews2;
    this.tvMedalNoData = tvMedalNoData;
    this.tvMonth = tvMonth;
    this.tvNews1 = tvNews1;
    this.tvNews2 = tvNews2;
    this.tvNewsTitle = tvNewsTitle;
    this.tvUpComing = tvUpComing;
    this.tvViewAll = tvViewAll;
    this.tvViewAllNews = tvViewAllNews;
    this.tvViewAllSchedule = tvViewAllSchedule;
    this.tvViewMoreMedal = tvViewMoreMedal;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers get the
   * root without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. The root therefore gets
   * no layout parameters from a container and comes back unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than the
    // parent, which is the view bind needs. When parent is non-null, the inflater still uses it to
    // build layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand here keeps the returned root correct while still placing it in parent
      // when asked.
      parent.addView(root);
    }
    // bind searches only beneath root, so it finds the same views whether or not root was just
    // attached.
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere, as long as it is a FrameLayout holding every
   * id looked up below. Otherwise it throws rather than returning a partly filled binding.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block with its id.
    int id;
    // A failed check breaks out of this labeled block with id still holding the id that failed, so
    // the return at the end of the block runs only when all 33 lookups succeed. For example, if
    // card_banner and iv_cambodia2023 are found but iv_donation is not, id ends as
    // R.id.iv_donation and none of the later lookups run. The fixed order also decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.card_banner;
      // findChildViewById returns whatever view type the assignment asks for, so a view of the
      // wrong class under this id fails here with a ClassCastException rather than giving null.
      ConstraintLayout cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.iv_cambodia2023;
      ImageView ivCambodia2023 = ViewBindings.findChildViewById(rootView, id);
      if (ivCambodia2023 == null) {
        break missingId;
      }

      id = R.id.iv_donation;
      ImageView ivDonation = ViewBindings.findChildViewById(rootView, id);
      if (ivDonation == null) {
        break missingId;
      }

      id = R.id.iv_gradiant;
      ImageView ivGradiant = ViewBindings.findChildViewById(rootView, id);
      if (ivGradiant == null) {
        break missingId;
      }

      id = R.id.iv_news_1;
      ImageView ivNews1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNews1 == null) {
        break missingId;
      }

      id = R.id.iv_news_2;
      ImageView ivNews2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNews2 == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_medal_parent;
      LinearLayout llMedalParent = ViewBindings.findChildViewById(rootView, id);
      if (llMedalParent == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_news_1;
      LinearLayout llNews1 = ViewBindings.findChildViewById(rootView, id);
      if (llNews1 == null) {
        break missingId;
      }

      id = R.id.ll_news_2;
      LinearLayout llNews2 = ViewBindings.findChildViewById(rootView, id);
      if (llNews2 == null) {
        break missingId;
      }

      id = R.id.ll_news_label;
      LinearLayout llNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (llNewsLabel == null) {
        break missingId;
      }

      id = R.id.ll_schedule;
      FrameLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.ll_schedule_label;
      LinearLayout llScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleLabel == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rv_upcoming;
      RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcoming == null) {
        break missingId;
      }

      id = R.id.sponsor_view_home;
      SponsorView sponsorViewHome = ViewBindings.findChildViewById(rootView, id);
      if (sponsorViewHome == null) {
        break missingId;
      }

      id = R.id.sv_home;
      NestedScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_news_1;
      CustomTextView tvDateNews1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNews1 == null) {
        break missingId;
      }

      id = R.id.tv_date_news_2;
      CustomTextView tvDateNews2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNews2 == null) {
        break missingId;
      }

      id = R.id.tv_medal_no_data;
      CustomTextView tvMedalNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNoData == null) {
        break missingId;
      }

      id = R.id.tv_month;
      CustomTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_news_1;
      CustomTextView tvNews1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNews1 == null) {
        break missingId;
      }

      id = R.id.tv_news_2;
      CustomTextView tvNews2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNews2 == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      CustomTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_coming;
      CustomTextView tvUpComing = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComing == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      CustomTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_view_all_news;
      CustomTextView tvViewAllNews = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllNews == null) {
        break missingId;
      }

      id = R.id.tv_view_all_schedule;
      CustomTextView tvViewAllSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllSchedule == null) {
        break missingId;
      }

      id = R.id.tv_view_more_medal;
      CustomTextView tvViewMoreMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreMedal == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout; any other root class throws a
      // ClassCastException here, even after every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, cardBanner, ivCambodia2023, ivDonation,
          ivGradiant, ivNews1, ivNews2, layoutLoading, llMedal, llMedalParent, llNews, llNews1,
          llNews2, llNewsLabel, llSchedule, llScheduleLabel, rvSchedule, rvShop, rvUpcoming,
          sponsorViewHome, svHome, swipeRefreshLayout, tvDateNews1, tvDateNews2, tvMedalNoData,
          tvMonth, tvNews1, tvNews2, tvNewsTitle, tvUpComing, tvViewAll, tvViewAllNews,
          tvViewAllSchedule, tvViewMoreMedal);
    }
    // Reached only through a break, when id names the first view that was not found.
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the name ends in id/iv_donation. The String shares its name with the block label,
    // which compiles because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException whose message carries the resource
    // name, so callers cannot receive a binding that lacks one of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
