/*
 * Maps three session calls onto paths keyed by idp and subject; the Session that create returns
 * carries the sessionId that the keep-alive and stop calls take as their third path segment.
 */
package com.prinoza.android.tveapps.core.remote.player.concurrency

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** Concurrency-monitoring sessions on the config's `vendor.adobePass.cmUrl`. */
interface ConcurrencyMonitoringApi {
    /**
     * Form-encoded, so hba_status travels in the request body as true or false.
     */
    @FormUrlEncoded
    @POST("v2/sessions/{idp}/{subject}")
    suspend fun createNewSession(
        @Path("idp") idp: String,
        @Path("subject") subject: String,
        @Field("hba_status") hbaStatus: Boolean,
    ): Session

    /**
     * A non-2xx answer makes Retrofit throw an HttpException here, because the return type is the
     * parsed Session.
     */
    @POST("v2/sessions/{idp}/{subject}/{session}")
    suspend fun keepSessionAlive(
        @Path("idp") idp: String,
        @Path("subject") subject: String,
        @Path("session") session: String,
    ): Session

    /**
     * Returns the raw Response, so a 409 or 410 (see ConcurrencyResponseCode) reaches the caller
     * as a status code instead of an exception.
     */
    @DELETE("v2/sessions/{idp}/{subject}/{session}")
    suspend fun stopSession(
        @Path("idp") idp: String,
        @Path("subject") subject: String,
        @Path("session") session: String,
    ): retrofit2.Response<Unit>
}
