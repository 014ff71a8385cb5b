/*
 * Wraps an owner-producing function; each call to invoke runs that function again.
 */
package com.aldavex.cambodia2023.views.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
