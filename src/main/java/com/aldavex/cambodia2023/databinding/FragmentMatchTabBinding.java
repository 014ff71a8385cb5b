/*
 * Binds the fragment_match_tab layout, whose root is a LinearLayoutCompat, to its TabLayout and
 * CustomViewPager children. inflate inflates the layout and calls bind; bind finds both ids
 * beneath the root and throws, naming the missing one, if either is absent.
 */
package com.aldavex.cambodia2023.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.aldavex.cambodia2023.R;
import com.aldavex.cambodia2023.views.customs.CustomViewPager;

public final class FragmentMatchTabBinding implements ViewBinding
{
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TabLayout tabMatch;
    @NonNull
    public final CustomViewPager vpMatch;
    
    private FragmentMatchTabBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final TabLayout tabMatch, @NonNull final CustomViewPager vpMatch) {
        this.rootView = rootView;
        this.tabMatch = tabMatch;
        this.vpMatch = vpMatch;
    }
    
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static FragmentMatchTabBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * attachToRoot is false so that the inflated root, not the parent, reaches bind; when b is
     * true the root is added to viewGroup by hand, which requires viewGroup to be non-null.
     */
    @NonNull
    public static FragmentMatchTabBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_match_tab, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * tab_match is looked up before vp_match, so if both are missing the exception names
     * tab_match. Both are searched from the children of view, not from view itself.
     */
    @NonNull
    public static FragmentMatchTabBinding bind(@NonNull final View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.tab_match;
        final TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.vp_match;
            final CustomViewPager customViewPager = ViewBindings.findChildViewById(view, id);
            if (customViewPager != null) {
                // The cast here is to LinearLayoutCompat, unlike the LinearLayout roots of the
                // other bindings, so this binding fails with ClassCastException on a root of any
                // other class.
                return new FragmentMatchTabBinding((LinearLayoutCompat)view, tabLayout, customViewPager);
            }
        }
        // id still holds whichever lookup returned null, and getResourceName turns it into the
        // full resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
