package com.prinoza.android.tveapps.core.remote.player.cdn

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/** The CDN decision service at the config's `vendor.cdnDecision.url`. */
interface CdnDecisionApi {
    @GET
    suspend fun getCdnDecision(@Url url: String, @Header("x-api-key") apiKey: String): CdnResponse
}
