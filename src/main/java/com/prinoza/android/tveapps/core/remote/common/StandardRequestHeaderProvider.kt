package com.prinoza.android.tveapps.core.remote.common

/**
 * Implemented by a cached build-based provider and by a constant test stub.
 */
interface StandardRequestHeaderProvider {

    /**
     * This method retrieves a set of standard HTTP request headers that
     * provide information about the application and platform making the request.
     *
     * @return A map of header key-value pairs.
     */
    fun headers() : Map<String, String>
}
