/*
 * Builds the CreationExtras used to create a view model. An explicit producer takes priority;
 * failing that, it uses the lazily resolved owner's default extras, and failing that, the empty
 * extras.
 */
package com.aldavex.cambodia2023.views.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    @Suppress("NAME_SHADOWING")
    override fun invoke(): CreationExtras {
        // Copies the property into a local of the same name, which is what the NAME_SHADOWING
        // suppression allows.
        val extrasProducer = extrasProducer

        // creation extras are explicitly defined - use them, otherwise fall back to the owner's defaults
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
