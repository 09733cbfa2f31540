package com.prinoza.dralavel.data.feedsapi.interceptors

import com.prinoza.mobile.domain.boundaries.INetworkMonitor
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor that answers from the local cache, however old, while the device is offline.
 */
class OfflineCacheInterceptor(private val networkMonitor: INetworkMonitor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = if (networkMonitor.isOnline) {
            chain.request()
        } else {
            chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
