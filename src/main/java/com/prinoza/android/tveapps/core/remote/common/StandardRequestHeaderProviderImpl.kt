package com.prinoza.android.tveapps.core.remote.common

import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider

internal class StandardRequestHeaderProviderImpl(
    private val buildProvider: BuildProvider,
    private val platformProvider: PlatformProvider,
) : StandardRequestHeaderProvider {
    private var headers: Map<String, String> = emptyMap()
    override fun headers(): Map<String, String> {
        // An empty map means "not built yet". Once built it holds four entries, so brand, name,
        // platform and version are read only on the first call and then reused.
        if (headers.isEmpty()) {
            headers = mapOf(
                "x-aetn-client-brand" to buildProvider.brand.id, // Identifier of the app's brand
                "x-aetn-client-name" to buildProvider.appName, // The name of the application
                "x-aetn-client-platform" to platformProvider.platform.name(), // The platform on which the app is running
                "x-aetn-client-version" to buildProvider.versionName // The version of the application
            )
        }
        return headers
    }

    /**
     * Same names as the Yoga platform mapping. MOBILE and TABLET both send "android".
     */
    private fun Platform.name() = when (this) {
        Platform.MOBILE, Platform.TABLET -> "android"
        Platform.ANDROID_TV -> "androidtv"
        Platform.FIRE_TV -> "firetv"
    }
}
