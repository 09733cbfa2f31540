package com.prinoza.dralavel.data.feedsapi.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp network interceptor that lets the cache store every network response; each one is
 * checked with the server again when online, and served as it is by OfflineCacheInterceptor when
 * offline.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }
}
