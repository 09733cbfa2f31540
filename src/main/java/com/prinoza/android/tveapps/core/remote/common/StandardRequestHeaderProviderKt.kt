package com.prinoza.android.tveapps.core.remote.common

/**
 * Returns constant headers independent of build and device, and builds a new map on every call.
 */
fun provide_TestStandardRequestHeaderProvider()
    = object : StandardRequestHeaderProvider {
        override fun headers(): Map<String, String> {
            return mapOf(
                "x-aetn-client-brand" to "Lifetime", // Identifier of the app's brand
                "x-aetn-client-name" to "LifetimeApp", // The name of the application
                "x-aetn-client-platform" to "Mobile", // The platform on which the app is running
                "x-aetn-client-version" to "3.0.0" // The version of the application
            )
        }
    }
