/*
 * Declares the envelope fetch and refresh as GET requests whose relative paths resolve against the
 * config's liveramp URL at request time, through the configRetrofit that RemoteModule builds this
 * API with.
 */
package com.prinoza.android.tveapps.core.remote.liveramp

import com.prinoza.android.tveapps.core.domain.model.liveramp.EnvelopesResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The identity-envelope service on the config's `vendor.liveramp.url`. */
interface LiverampApi {
    /**
     * Both calls send the same seven query keys, so a refresh differs from a fetch only by its
     * path and by what the caller passes.
     */
    @GET("envelope")
    suspend fun getEnvelope(
        @Query("pid") placementId: String,
        @Query("it") idType: String,
        @Query("iv") emailHash: String,
        @Query("gpp_sid") GPPSID: String,
        @Query("gpp") GPPString: String,
        @Query("atsapitype") ATSAPIType: String,
        @Query("origin") origin: String,
    ): EnvelopesResponse?

    @GET("envelope/refresh")
    suspend fun refreshEnvelope(
        @Query("pid") placementId: String,
        @Query("it") envelopeType: String,
        @Query("iv") envelopeHashedEmail: String,
        @Query("gpp_sid") GPPSID: String,
        @Query("gpp") GPPString: String,
        @Query("atsapitype") ATSAPIType: String,
        @Query("origin") origin: String,
    ): EnvelopesResponse?
}
