package com.prinoza.android.tveapps.core.remote.common

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

private const val PLACEHOLDER = "http://config.base.url/"

/**
 * A Retrofit whose relative paths resolve against [baseUrl], read from the remote config at each
 * request: the config loads after the Koin graph is built. Absolute `@Url` requests pass unchanged.
 */
fun configRetrofit(client: OkHttpClient, gson: Gson = Gson(), baseUrl: () -> String?): Retrofit =
    Retrofit.Builder()
        .baseUrl(PLACEHOLDER)
        .client(
            client.newBuilder().addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.toString()
                if (!url.startsWith(PLACEHOLDER)) return@addInterceptor chain.proceed(request)
                val base = baseUrl() ?: throw IOException("The config gives no base URL for $url")
                chain.proceed(request.newBuilder().url(base.trimEnd('/') + "/" + url.removePrefix(PLACEHOLDER)).build())
            }.build(),
        )
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

