/*
 * Configures the feeds service client. Both base URL and brand are required, so endpoints sit
 * under the base plus the brand. The OkHttp builder gets offline and network cache interceptors
 * plus the supplied cache, and a default Gson is used.
 */
package com.prinoza.dralavel.data.feedsapi;

import com.prinoza.dralavel.data.ApiFactory;
import com.prinoza.dralavel.data.feedsapi.interceptors.CacheInterceptor;
import com.prinoza.dralavel.data.feedsapi.interceptors.OfflineCacheInterceptor;
import com.prinoza.mobile.domain.boundaries.INetworkMonitor;
import com.prinoza.mobile.domain.entities.config.ApiEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class FeedsApiFactory extends ApiFactory<FeedsServiceApi> {

    private final ApiEntity apiEntity;
    private final INetworkMonitor networkMonitor;
    private final Cache cache;


    public FeedsApiFactory(String baseUrl, String brandName, Cache cache, INetworkMonitor networkMonitor, OkHttpClient.Builder builder, ApiEntity apiEntity, boolean isLogEnabled) {
        super(FeedsServiceApi.class, builder);
        this.cache = cache;
        this.networkMonitor = networkMonitor;
        this.apiEntity = apiEntity;
        this.baseUrl = baseUrl;
        this.brandName = brandName;
        this.isLogEnabled = isLogEnabled;
        // These checks run after the fields are set and fail the constructor with
        // IllegalArgumentException when either value is null or empty.
        checkValue(this.baseUrl, "base url cannot be null or empty");
        checkValue(this.brandName, "brandName cannot be null or empty");

    }

    @Override
    protected OkHttpClient.Builder addClientOptions(OkHttpClient.Builder builder) {
        // The base options run first, so logging, if enabled, comes before the offline
        // interceptor.
        OkHttpClient.Builder b = super.addClientOptions(builder);
        b.addInterceptor(new OfflineCacheInterceptor(networkMonitor));
        b.addNetworkInterceptor(new CacheInterceptor());
        b.cache(cache);
        return b;
    }

    @Override
    public Gson createGson() {
        return new GsonBuilder().create();
    }
}
