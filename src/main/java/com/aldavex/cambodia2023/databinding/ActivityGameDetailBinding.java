/*
 * Holds typed references to the views of the activity_game_detail layout, so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: by inflating the
 * layout through either inflate method, or by passing an already inflated root to bind. Both paths
 * end in bind, which is the only caller of the private constructor. bind resolves twenty-one child
 * views by id in a fixed order and stops at the first one it cannot find, so every public field of
 * a returned instance refers to a real view. The root must be a FrameLayout because bind casts it
 * to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;
import com.aldavex.cambodia2023.views.customs.SelectTicketTypeView;

import ovh.plrapps.mapview.MapView;

public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * Root view as passed to bind, already cast to FrameLayout; getRoot returns this same object, so
   * it is the view a caller attaches to a hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child view that bind found for the matching resource id, for
   * example ivClose for R.id.iv_close. None can be null once construction succeeds, because bind
   * throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetailVenue;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivGameBack;

  @NonNull
  public final ImageView ivSubZoneBack;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final LinearLayout llSelectTicket;

  @NonNull
  public final LinearLayout llSubZone;

  @NonNull
  public final LinearLayout llTicket;

  /**
   * The field is typed with the imported MapView class, so code using it can call that library's
   * methods directly without a cast.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView rvMainZone;

  @NonNull
  public final RecyclerView rvZone;

  /**
   * SelectTicketTypeView and CustomTextView are app types. bind assigns each found view to its
   * typed local without an explicit cast, so a view that has the right id but a different class
   * fails at that assignment with ClassCastException.
   */
  @NonNull
  public final SelectTicketTypeView selectTicketType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView tvEventDate;

  @NonNull
  public final CustomTextView tvEventDescription;

  @NonNull
  public final CustomTextView tvEventLocation;

  @NonNull
  public final CustomTextView tvGameTitle;

  @NonNull
  public final CustomTextView tvSelectTicket;

  @NonNull
  public final CustomTextView tvViewMap;

  @NonNull
  public final CustomTextView tvZoneTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references and performs no checks.
   */
  private ActivityGameDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDetailVenue, @NonNull ImageView ivEvent, @NonNull ImageView ivGameBack,
      @NonNull ImageView ivSubZoneBack, @NonNull ImageView ivZone,
      @NonNull LinearLayout llSelectTicket, @NonNull LinearLayout llSubZone,
      @NonNull LinearLayout llTicket, @NonNull MapView mapview, @NonNull RecyclerView rvMainZone,
      @NonNull RecyclerView rvZone, @NonNull SelectTicketTypeView selectTicketType,
      @NonNull MaterialToolbar toolbar, @NonNull CustomTextView tvEventDate,
      @NonNull CustomTextView tvEventDescription, @NonNull CustomTextView tvEventLocation,
      @NonNull CustomTextView tvGameTitle, @NonNull CustomTextView tvSelectTicket,
      @NonNull CustomTextView tvViewMap, @NonNull CustomTextView tvZoneTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDetailVenue = ivDetailVenue;
    this.ivEvent = ivEvent;
    this.ivGameBack = ivGameBack;
    this.ivSubZoneBack = ivSubZoneBack;
    this.ivZone = ivZone;
    this.llSelectTicket = llSelectTicket;
    this.llSubZone = llSubZone;
    this.llTicket = llTicket;
    this.mapview = mapview;
    this.rvMainZone = rvMainZone;
    this.rvZone = rvZone;
    this.selectTicketType = selectTicketType;
    this.toolbar = toolbar;
    this.tvEventDate = tvEventDate;
    this.tvEventDescription = tvEventDescription;
    this.tvEventLocation = tvEventLocation;
    this.tvGameTitle = tvGameTitle;
    this.tvSelectTicket = tvSelectTicket;
    this.tvViewMap = tvViewMap;
    this.tvZoneTitle = tvZoneTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element of the XML are not
   * applied. The root is also not attached anywhere, so the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters for the root from that parent while
   * still not attaching it; attachment, if requested, happens separately afterwards.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the inflated root; the root is added below by addView instead, and bind
    // receives the root.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null
    // and throws NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message below reports.
    int id;
    // Each break leaves this block at the first missing view and skips all remaining lookups;
    // reaching the return at the end of the block means every view was found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_detail_venue;
      ImageView ivDetailVenue = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailVenue == null) {
        break missingId;
      }

      // Example: if the root contains iv_close and iv_detail_venue but not iv_event, this lookup
      // returns null and id stays R.id.iv_event. The break then skips the eighteen later lookups,
      // and the exception message ends with that id's full resource name.
      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_game_back;
      ImageView ivGameBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBack == null) {
        break missingId;
      }

      id = R.id.iv_sub_zone_back;
      ImageView ivSubZoneBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSubZoneBack == null) {
        break missingId;
      }

      id = R.id.iv_zone;
      ImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.ll_select_ticket;
      LinearLayout llSelectTicket = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTicket == null) {
        break missingId;
      }

      id = R.id.ll_sub_zone;
      LinearLayout llSubZone = ViewBindings.findChildViewById(rootView, id);
      if (llSubZone == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rv_main_zone;
      RecyclerView rvMainZone = ViewBindings.findChildViewById(rootView, id);
      if (rvMainZone == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.select_ticket_type;
      SelectTicketTypeView selectTicketType = ViewBindings.findChildViewById(rootView, id);
      if (selectTicketType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      CustomTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_description;
      CustomTextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_location;
      CustomTextView tvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLocation == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      CustomTextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_ticket;
      CustomTextView tvSelectTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTicket == null) {
        break missingId;
      }

      id = R.id.tv_view_map;
      CustomTextView tvViewMap = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMap == null) {
        break missingId;
      }

      id = R.id.tv_zone_title;
      CustomTextView tvZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; binding a view of another class
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivityGameDetailBinding((FrameLayout) rootView, ivClose, ivDetailVenue, ivEvent,
          ivGameBack, ivSubZoneBack, ivZone, llSelectTicket, llSubZone, llTicket, mapview,
          rvMainZone, rvZone, selectTicketType, toolbar, tvEventDate, tvEventDescription,
          tvEventLocation, tvGameTitle, tvSelectTicket, tvViewMap, tvZoneTitle);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the exception
    // identifies the absent view; getResourceName throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
