/*
 * Holds direct, typed references to the views of the fragment_match_medal_v1 layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new view on to bind, or calls bind on a view already inflated
 * from that layout. bind looks up each of the 23 child ids beneath the root, one after another.
 * Only when every id is found does it hand them, with the root, to the private constructor; the
 * first absent id stops the binding with an exception naming that id. All references are final, so
 * one instance keeps pointing at the same view tree for its whole life.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

/**
 * Implements ViewBinding so code written against any binding can reach the root through getRoot;
 * the class is final and its constructor private, so instances come only from bind.
 */
public final class FragmentMatchMedalV1Binding implements ViewBinding
{
    /**
     * Kept private and typed as LinearLayout because bind casts the view it receives to that type;
     * getRoot is the only way out for it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final LinearLayoutCompat layoutLoading;
    /**
     * lbBronze, lbGold and lbSilver come from the lb_* ids and are separate views from the
     * tvTotal* fields below, which come from the tv_total_* ids.
     */
    @NonNull
    public final CustomTextView lbBronze;
    @NonNull
    public final CustomTextView lbGold;
    @NonNull
    public final CustomTextView lbSilver;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llMedal;
    @NonNull
    public final LinearLayout llMenMedal;
    /**
     * Typed as CustomTextView because bind reads the ll_no_data id into a text view; if the layout
     * element under that id were another class, the assignment in bind would fail with
     * ClassCastException.
     */
    @NonNull
    public final CustomTextView llNoData;
    @NonNull
    public final LinearLayoutCompat llParentMedal;
    /**
     * Also a CustomTextView, read from ll_view_details; the same type rule as llNoData applies.
     */
    @NonNull
    public final CustomTextView llViewDetails;
    @NonNull
    public final LinearLayout llWomenMedal;
    /**
     * Found beneath the root like every other field, so this container is a descendant of the
     * LinearLayout root and never the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomTextView tvFilter;
    @NonNull
    public final CustomTextView tvFilterCountry;
    @NonNull
    public final CustomTextView tvFilterDay;
    @NonNull
    public final CustomTextView tvFilterSports;
    @NonNull
    public final CustomTextView tvTotalBronze;
    @NonNull
    public final CustomTextView tvTotalGold;
    @NonNull
    public final CustomTextView tvTotalSilver;
    /**
     * viewBronze, viewGold and viewSilver are typed only as View, so bind accepts any view class
     * under their ids and callers get no widget-specific methods on them.
     */
    @NonNull
    public final View viewBronze;
    @NonNull
    public final View viewGold;
    @NonNull
    public final View viewSilver;
    
    /**
     * Arguments are positional and many share the CustomTextView type, so their order must match
     * the call in bind exactly; a swap would still compile but would wire, for example,
     * tvTotalGold to the tv_total_silver view.
     */
    private FragmentMatchMedalV1Binding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivFilter, @NonNull final LinearLayoutCompat layoutLoading, @NonNull final CustomTextView lbBronze, @NonNull final CustomTextView lbGold, @NonNull final CustomTextView lbSilver, @NonNull final LinearLayout llFilter, @NonNull final LinearLayout llMedal, @NonNull final LinearLayout llMenMedal, @NonNull final CustomTextView llNoData, @NonNull final LinearLayoutCompat llParentMedal, @NonNull final CustomTextView llViewDetails, @NonNull final LinearLayout llWomenMedal, @NonNull final SwipeRefreshLayout swipeRefreshLayout, @NonNull final CustomTextView tvFilter, @NonNull final CustomTextView tvFilterCountry, @NonNull final CustomTextView tvFilterDay, @NonNull final CustomTextView tvFilterSports, @NonNull final CustomTextView tvTotalBronze, @NonNull final CustomTextView tvTotalGold, @NonNull final CustomTextView tvTotalSilver, @NonNull final View viewBronze, @NonNull final View viewGold, @NonNull final View viewSilver) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.layoutLoading = layoutLoading;
        this.lbBronze = lbBronze;
        this.lbGold = lbGold;
        this.lbSilver = lbSilver;
        this.llFilter = llFilter;
        this.llMedal = llMedal;
        this.llMenMedal = llMenMedal;
        this.llNoData = llNoData;
        this.llParentMedal = llParentMedal;
        this.llViewDetails = llViewDetails;
        this.llWomenMedal = llWomenMedal;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFilter = tvFilter;
        this.tvFilterCountry = tvFilterCountry;
        this.tvFilterDay = tvFilterDay;
        this.tvFilterSports = tvFilterSports;
        this.tvTotalBronze = tvTotalBronze;
        this.tvTotalGold = tvTotalGold;
        this.tvTotalSilver = tvTotalSilver;
        this.viewBronze = viewBronze;
        this.viewGold = viewGold;
        this.viewSilver = viewSilver;
    }
    
    /**
     * Narrows the interface's View return type to LinearLayout and returns the same view bind was
     * given.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent, so layout parameters that would come from a parent are not applied
     * and nothing is attached; the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static FragmentMatchMedalV1Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * When b is true the new root is added to viewGroup, so viewGroup must be non-null in that
     * case because it is used directly.
     */
    @NonNull
    public static FragmentMatchMedalV1Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false even when b is true, because LayoutInflater.inflate returns the
        // parent instead of the inflated view when it attaches, and bind needs the inflated
        // LinearLayout; the parent is still passed so its layout parameters apply to the new root.
        final View inflate = layoutInflater.inflate(R.layout.fragment_match_medal_v1, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so a missing id throws only once the view has already
        // been added to viewGroup.
        return bind(inflate);
    }
    
    /**
     * Each lookup is null-checked and nested inside the previous one, so control reaches the
     * constructor only if all 23 ids resolve. Lookups run in alphabetical order of id name, from
     * iv_filter to view_silver, so the reported id is the first missing one in that order. The
     * search starts at the children of view, so an id placed on view itself is not found.
     */
    @NonNull
    public static FragmentMatchMedalV1Binding bind(@NonNull final View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.iv_filter;
        // If view is not a ViewGroup it has no children to search, so this first lookup already
        // returns null and bind throws naming iv_filter.
        final ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.layout_loading;
            final LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, id);
            if (linearLayoutCompat != null) {
                id = R.id.lb_bronze;
                final CustomTextView customTextView = ViewBindings.findChildViewById(view, id);
                if (customTextView != null) {
                    id = R.id.lb_gold;
                    final CustomTextView customTextView2 = ViewBindings.findChildViewById(view, id);
                    if (customTextView2 != null) {
                        id = R.id.lb_silver;
                        final CustomTextView customTextView3 = ViewBindings.findChildViewById(view, id);
                        if (customTextView3 != null) {
                            id = R.id.ll_filter;
                            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.ll_medal;
                                final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.ll_men_medal;
                                    final LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                                    if (linearLayout3 != null) {
                                        id = R.id.ll_no_data;
                                        final CustomTextView customTextView4 = ViewBindings.findChildViewById(view, id);
                                        if (customTextView4 != null) {
                                            id = R.id.ll_parent_medal;
                                            final LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(view, id);
                                            if (linearLayoutCompat2 != null) {
                                                id = R.id.ll_view_details;
                                                final CustomTextView customTextView5 = ViewBindings.findChildViewById(view, id);
                                                if (customTextView5 != null) {
                                                    id = R.id.ll_women_medal;
                                                    final LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout4 != null) {
                                                        id = R.id.swipe_refresh_layout;
                                                        final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                                                        if (swipeRefreshLayout != null) {
                                                            id = R.id.tv_filter;
                                                            final CustomTextView customTextView6 = ViewBindings.findChildViewById(view, id);
                                                            if (customTextView6 != null) {
                                                                id = R.id.tv_filter_country;
                                                                final CustomTextView customTextView7 = ViewBindings.findChildViewById(view, id);
                                                                if (customTextView7 != null) {
                                                                    id = R.id.tv_filter_day;
                                                                    final CustomTextView customTextView8 = ViewBindings.findChildViewById(view, id);
                                                                    if (customTextView8 != null) {
                                                                        id = R.id.tv_filter_sports;
                                                                        final CustomTextView customTextView9 = ViewBindings.findChildViewById(view, id);
                                                                        if (customTextView9 != null) {
                                                                            id = R.id.tv_total_bronze;
                                                                            // tv_total_bronze, tv_total_gold and tv_total_silver
                                                                            // are read in that order into customTextView10
                                                                            // through customTextView12, which the constructor
                                                                            // call passes on to tvTotalBronze, tvTotalGold and
                                                                            // tvTotalSilver.
                                                                            final CustomTextView customTextView10 = ViewBindings.findChildViewById(view, id);
                                                                            if (customTextView10 != null) {
                                                                                id = R.id.tv_total_gold;
                                                                                final CustomTextView customTextView11 = ViewBindings.findChildViewById(view, id);
                                                                                if (customTextView11 != null) {
                                                                                    id = R.id.tv_total_silver;
                                                                                    final CustomTextView customTextView12 = ViewBindings.findChildViewById(view, id);
                                                                                    if (customTextView12 != null) {
                                                                                        id = R.id.view_bronze;
                                                                                        final View child = ViewBindings.findChildViewById(view, id);
                                                                                        if (child != null) {
                                                                                            id = R.id.view_gold;
                                                                                            final View child2 = ViewBindings.findChildViewById(view, id);
                                                                                            if (child2 != null) {
                                                                                                id = R.id.view_silver;
                                                                                                final View child3 = ViewBindings.findChildViewById(view, id);
                                                                                                if (child3 != null) {
                                                                                                    // The cast to LinearLayout happens last, so a root
                                                                                                    // of any other type gets through every lookup and
                                                                                                    // only then fails with ClassCastException.
                                                                                                    return new FragmentMatchMedalV1Binding((LinearLayout)view, imageView, linearLayoutCompat, customTextView, customTextView2, customTextView3, linearLayout, linearLayout2, linearLayout3, customTextView4, linearLayoutCompat2, customTextView5, linearLayout4, swipeRefreshLayout, customTextView6, customTextView7, customTextView8, customTextView9, customTextView10, customTextView11, customTextView12, child, child2, child3);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds the id that failed because it is
        // reassigned just before each lookup; for example, a layout lacking ll_medal passes the
        // first six checks, and the message ends with the full resource name for ll_medal, in the
        // package:id/name form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
