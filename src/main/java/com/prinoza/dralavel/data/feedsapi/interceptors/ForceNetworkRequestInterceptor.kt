package com.prinoza.dralavel.data.feedsapi.interceptors

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An implementation of OkHttp's interceptor to force a request response with the network, ignoring any local
 * caches.
 */
class ForceNetworkRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // no-cache makes the request check with the server rather than use a cached copy; no-store
        // keeps the response out of the cache.
        val request = chain.request().newBuilder().cacheControl(CacheControl.Builder().noCache().noStore().build()).build()
        return chain.proceed(request)
    }
}
