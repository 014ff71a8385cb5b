/*
 * Holds typed references to the twelve child views and the LinearLayout root of the
 * fragment_match_schedule layout. Callers either inflate through the inflate overloads, which
 * always finish by calling bind, or call bind on a view inflated elsewhere from the same layout.
 * bind resolves each id beneath the root in alphabetical order of id name. Only when all of them
 * are found does it construct the instance; the first missing id ends binding with an exception
 * that names it. The references never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomTextView;

public final class FragmentMatchScheduleBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final LinearLayoutCompat layoutLoading;
    @NonNull
    public final LinearLayout layoutSortBy;
    @NonNull
    public final LinearLayout llFilter;
    /**
     * rvByDay and rvBySport are both RecyclerView and are bound to rv_by_day and rv_by_sport
     * respectively; neither gets an adapter or layout manager in this class.
     */
    @NonNull
    public final RecyclerView rvByDay;
    @NonNull
    public final RecyclerView rvBySport;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The only view bound from an id starting with text_; the filter labels below all come from
     * tv_* ids.
     */
    @NonNull
    public final CustomTextView textNoData;
    @NonNull
    public final CustomTextView tvFilter;
    @NonNull
    public final CustomTextView tvFilterCountry;
    @NonNull
    public final CustomTextView tvFilterDay;
    @NonNull
    public final CustomTextView tvFilterSports;
    
    /**
     * Arguments are positional and several share a type: two RecyclerViews and five
     * CustomTextViews. A swapped pair, for example rvByDay and rvBySport, compiles without
     * complaint but exchanges the two lists.
     */
    private FragmentMatchScheduleBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivFilter, @NonNull final LinearLayoutCompat layoutLoading, @NonNull final LinearLayout layoutSortBy, @NonNull final LinearLayout llFilter, @NonNull final RecyclerView rvByDay, @NonNull final RecyclerView rvBySport, @NonNull final SwipeRefreshLayout swipeRefreshLayout, @NonNull final CustomTextView textNoData, @NonNull final CustomTextView tvFilter, @NonNull final CustomTextView tvFilterCountry, @NonNull final CustomTextView tvFilterDay, @NonNull final CustomTextView tvFilterSports) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.layoutLoading = layoutLoading;
        this.layoutSortBy = layoutSortBy;
        this.llFilter = llFilter;
        this.rvByDay = rvByDay;
        this.rvBySport = rvBySport;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textNoData = textNoData;
        this.tvFilter = tvFilter;
        this.tvFilterCountry = tvFilterCountry;
        this.tvFilterDay = tvFilterDay;
        this.tvFilterSports = tvFilterSports;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static FragmentMatchScheduleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static FragmentMatchScheduleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false because inflate would otherwise return the parent, and bind must
        // receive the layout's own LinearLayout root; passing the parent still lets its layout
        // parameters apply.
        final View inflate = layoutInflater.inflate(R.layout.fragment_match_schedule, viewGroup, false);
        if (b) {
            // Attaching happens before bind, so if an id is missing the view is already in
            // viewGroup when the exception is thrown.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Every lookup starts from the children of view, so ids anywhere below the root are found
     * regardless of nesting, while an id on the root itself is not. The null checks nest, so the
     * constructor runs only after all twelve ids resolve.
     */
    @NonNull
    public static FragmentMatchScheduleBinding bind(@NonNull final View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.iv_filter;
        final ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.layout_loading;
            final LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, id);
            if (linearLayoutCompat != null) {
                id = R.id.layout_sort_by;
                final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.ll_filter;
                    final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.rv_by_day;
                        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // Looked up immediately after rv_by_day and stored in recyclerView2,
                            // which the constructor call passes in the rvBySport position.
                            id = R.id.rv_by_sport;
                            final RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
                            if (recyclerView2 != null) {
                                id = R.id.swipe_refresh_layout;
                                final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.text_no_data;
                                    final CustomTextView customTextView = ViewBindings.findChildViewById(view, id);
                                    if (customTextView != null) {
                                        id = R.id.tv_filter;
                                        final CustomTextView customTextView2 = ViewBindings.findChildViewById(view, id);
                                        if (customTextView2 != null) {
                                            id = R.id.tv_filter_country;
                                            final CustomTextView customTextView3 = ViewBindings.findChildViewById(view, id);
                                            if (customTextView3 != null) {
                                                id = R.id.tv_filter_day;
                                                final CustomTextView customTextView4 = ViewBindings.findChildViewById(view, id);
                                                if (customTextView4 != null) {
                                                    id = R.id.tv_filter_sports;
                                                    final CustomTextView customTextView5 = ViewBindings.findChildViewById(view, id);
                                                    if (customTextView5 != null) {
                                                        // The root is cast to LinearLayout only after all
                                                        // lookups succeed, so a root of another class passes
                                                        // every check and then fails with
                                                        // ClassCastException.
                                                        return new FragmentMatchScheduleBinding((LinearLayout)view, imageView, linearLayoutCompat, linearLayout, linearLayout2, recyclerView, recyclerView2, swipeRefreshLayout, customTextView, customTextView2, customTextView3, customTextView4, customTextView5);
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
        // id holds the id of the failed lookup; for example, a layout without tv_filter_day passes
        // ten lookups and the message names tv_filter_day through getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
