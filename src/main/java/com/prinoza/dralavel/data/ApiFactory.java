/*
 * Builds and caches one Retrofit service of type T. Subclasses fill the protected base URL, brand
 * and logging fields in their constructors and supply a Gson through createGson. On the first
 * create call, the base URL and brand are joined into the endpoint and addClientOptions finishes
 * the shared OkHttp builder. A Retrofit with RxJava2 call adapters and the Gson converter is then
 * built, and the service it makes is kept and returned by every later create call.
 */
package com.prinoza.dralavel.data;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiFactory<T> {

    protected String baseUrl;
    protected String brandName;
    protected boolean isLogEnabled;


    private T serviceApi;
    private Class<T> type;
    private final OkHttpClient.Builder builder;

    public ApiFactory(Class<T> type, OkHttpClient.Builder builder) {
        this.type = type;
        this.builder = builder;
    }


    /**
     * Returns the slash to add after a segment, or nothing if the segment already ends in one, so
     * "a" and "a/" both end up as "a/".
     */
    private static String pathSeparator(String path) {
        return path.endsWith("/") ? "" : "/";
    }

    private void appendBasePath(StringBuilder stringBuilder, String basePath) {
        stringBuilder.append(basePath).append(pathSeparator(basePath));

    }

    private void appendBrandPath(StringBuilder stringBuilder, String brandName) {
        // A null or empty brand adds nothing, which leaves the endpoint as just the base path.
        if (brandName != null && !brandName.isEmpty()) {
            stringBuilder.append(brandName).append(pathSeparator(brandName));
        }
    }


    private Retrofit buildRetrofitClient(OkHttpClient client, String baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }


    /**
     * Retrofit needs a base URL ending in a slash. For base "a/b" and brand "x" this gives
     * "a/b/x/", and with no brand it gives "a/b/".
     */
    private String createEndPointUrl(String baseUrl, String brandName) {
        StringBuilder stringBuilder = new StringBuilder();
        appendBasePath(stringBuilder, baseUrl);
        appendBrandPath(stringBuilder, brandName);
        return stringBuilder.toString();
    }


    private HttpLoggingInterceptor createHttpClientInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    private Retrofit createRetrofitClient() {
        String baseUrl = createEndPointUrl(this.baseUrl, brandName);
        return buildRetrofitClient(
                addClientOptions(builder).build(),
                baseUrl,
                createGson()
        );
    }

    /**
     * Subclass overrides call this first, so the logging interceptor, when enabled, is registered
     * before any interceptor they add.
     */
    protected OkHttpClient.Builder addClientOptions(OkHttpClient.Builder builder) {
        if (isLogEnabled)
            builder.addInterceptor(createHttpClientInterceptor());
        return builder;
    }

    /**
     * Subclass constructors use this to reject a required value that is null or empty, throwing
     * IllegalArgumentException with the given message.
     */
    protected void checkValue(String fieldValue, String errorMessage) {
        if (fieldValue == null || fieldValue.isEmpty()) {
            throw new IllegalArgumentException(errorMessage);
        }
    }


    /**
     * The client is built only on the first call. The URL, brand and logging fields must be set
     * before then, and later changes to them have no effect.
     */
    public T create() {
        if (serviceApi == null) {
            Retrofit retrofit = createRetrofitClient();
            serviceApi = retrofit.create(type);

        }
        return serviceApi;
    }

    public abstract Gson createGson();


}
