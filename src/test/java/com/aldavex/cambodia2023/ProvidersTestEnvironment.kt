package com.aldavex.cambodia2023

import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's environment with the manifest's content providers started before
 * `Application.onCreate`, as Android starts them (Robolectric 4.18 leaves them out unless asked):
 * the Facebook SDK initialises in its provider, and `SGApplication.onCreate` relies on that.
 * [Spec] is registered in META-INF/services, so every Robolectric run here uses it.
 */
class ProvidersTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {

    init {
        // Without this, the Facebook SDK's provider never runs and SGApplication.onCreate meets an
        // uninitialised SDK.
        setInstallContentProviders(true)
    }

    class Spec : AndroidSandbox.TestEnvironmentSpec(ProvidersTestEnvironment::class.java)
}
