package com.aldavex.cambodia2023.views.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
private class FragmentSource(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke() = fragment
}
