/*
 * Configures the FAQ service client. The given URL is trimmed to its parent path and no brand is
 * set. The OkHttp builder gets an offline-cache interceptor, a network cache interceptor and the
 * supplied cache, and the Gson reads FaqData through FaqDataDeserializer.
 */
package com.prinoza.dralavel.data.faqapi;

import com.prinoza.dralavel.data.ApiFactory;
import com.prinoza.dralavel.data.faqapi.deserializers.FaqDataDeserializer;
import com.prinoza.dralavel.data.faqapi.models.FaqData;
import com.prinoza.dralavel.data.feedsapi.interceptors.CacheInterceptor;
import com.prinoza.dralavel.data.feedsapi.interceptors.OfflineCacheInterceptor;
import com.prinoza.mobile.domain.boundaries.INetworkMonitor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class FaqApiFactory extends ApiFactory<FaqServiceApi> {

    private final INetworkMonitor networkMonitor;
    private final Cache cache;

    public FaqApiFactory(Cache cache, INetworkMonitor networkMonitor, String baseUrl, OkHttpClient.Builder builder, boolean isLogEnabled) {
        super(FaqServiceApi.class, builder);
        this.cache = cache;
        this.networkMonitor = networkMonitor;
        // The trimmed URL is checked rather than the raw one, so a URL without a usable slash
        // fails here.
        this.baseUrl = getBaseUrl(baseUrl);
        this.isLogEnabled = isLogEnabled;
        checkValue(this.baseUrl, "base url cannot be null or empty");
    }

    private String getBaseUrl(String baseUrl) {
        return removeBrandSuffix(baseUrl);
    }

    /**
     * Drops everything from the last slash on: "a/b/x" becomes "a/b", while "a/b/x/" only loses
     * its trailing slash and becomes "a/b/x". A URL with no slash, or with its only slash at index
     * 0, gives null.
     */
    private String removeBrandSuffix(String baseUrl) {
        String r = null;
        if (baseUrl != null) {
            int index = baseUrl.lastIndexOf("/");
            if (index > 0)
                r = baseUrl.substring(0, index);
        }
        return r;
    }


    @Override
    protected OkHttpClient.Builder addClientOptions(OkHttpClient.Builder builder) {
        OkHttpClient.Builder b = super.addClientOptions(builder);
        // Added after the base options, so it follows the logging interceptor. The cache
        // interceptor is a network interceptor and runs only for requests that reach the network.
        b.addInterceptor(new OfflineCacheInterceptor(networkMonitor));
        b.addNetworkInterceptor(new CacheInterceptor());
        b.cache(cache);
        return b;
    }

    @Override
    public Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(FaqData.class, new FaqDataDeserializer());
        return gsonBuilder.create();
    }
}
