/*
 * Holds typed references to the ten child views and the LinearLayout root of the
 * fragment_match_result layout. The inflate overloads inflate the layout, attach it to a parent if
 * asked, and then pass it to bind. bind resolves each id beneath the root in alphabetical order of
 * id name and builds the instance only if every one is present. Otherwise it throws with the name
 * of the first id it could not find.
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

public final class FragmentMatchResultBinding implements ViewBinding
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
     * Typed as CustomTextView despite its ll prefix, because bind reads ll_view_details into a
     * text view; a different element class under that id makes the assignment fail with
     * ClassCastException.
     */
    @NonNull
    public final CustomTextView llViewDetails;
    /**
     * Only the reference is bound: no adapter or layout manager is attached in this class, so the
     * code holding the binding must supply them before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvBySport;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomTextView textNoData;
    @NonNull
    public final CustomTextView tvFilter;
    @NonNull
    public final CustomTextView tvFilterDay;
    
    /**
     * Arguments are positional; llViewDetails, textNoData, tvFilter and tvFilterDay are all
     * CustomTextView, so a reordering here or in bind compiles but points fields at the wrong
     * views.
     */
    private FragmentMatchResultBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivFilter, @NonNull final LinearLayoutCompat layoutLoading, @NonNull final LinearLayout layoutSortBy, @NonNull final LinearLayout llFilter, @NonNull final CustomTextView llViewDetails, @NonNull final RecyclerView rvBySport, @NonNull final SwipeRefreshLayout swipeRefreshLayout, @NonNull final CustomTextView textNoData, @NonNull final CustomTextView tvFilter, @NonNull final CustomTextView tvFilterDay) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.layoutLoading = layoutLoading;
        this.layoutSortBy = layoutSortBy;
        this.llFilter = llFilter;
        this.llViewDetails = llViewDetails;
        this.rvBySport = rvBySport;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textNoData = textNoData;
        this.tvFilter = tvFilter;
        this.tvFilterDay = tvFilterDay;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static FragmentMatchResultBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static FragmentMatchResultBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent; attaching is done by hand below only when b is true, which then requires a
        // non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.fragment_match_result, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Lookups search the children of view, so iv_filter through tv_filter_day must all sit below
     * the root. A non-ViewGroup view fails at the first lookup and is reported as missing
     * iv_filter.
     */
    @NonNull
    public static FragmentMatchResultBinding bind(@NonNull final View view) {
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
                        id = R.id.ll_view_details;
                        final CustomTextView customTextView = ViewBindings.findChildViewById(view, id);
                        if (customTextView != null) {
                            id = R.id.rv_by_sport;
                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.swipe_refresh_layout;
                                final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.text_no_data;
                                    final CustomTextView customTextView2 = ViewBindings.findChildViewById(view, id);
                                    if (customTextView2 != null) {
                                        id = R.id.tv_filter;
                                        final CustomTextView customTextView3 = ViewBindings.findChildViewById(view, id);
                                        if (customTextView3 != null) {
                                            id = R.id.tv_filter_day;
                                            final CustomTextView customTextView4 = ViewBindings.findChildViewById(view, id);
                                            if (customTextView4 != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root is cast to LinearLayout last, so a root of
                                                // another class fails here with ClassCastException.
                                                return new FragmentMatchResultBinding((LinearLayout)view, imageView, linearLayoutCompat, linearLayout, linearLayout2, customTextView, recyclerView, swipeRefreshLayout, customTextView2, customTextView3, customTextView4);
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
        // id holds the first id that returned null; for example, if text_no_data is missing, seven
        // lookups pass and the message names text_no_data.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
