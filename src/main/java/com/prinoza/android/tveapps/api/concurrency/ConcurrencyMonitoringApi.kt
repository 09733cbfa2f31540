/*
 * Describes a Retrofit interface for server sessions addressed by identity provider and subject,
 * with each call emitting the returned Session through an RxJava Observable. One call opens a
 * session, and the other two act on one session named in the path.
 */
package com.prinoza.android.tveapps.api.concurrency

import com.prinoza.android.tveapps.data.concurrency.Session

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ConcurrencyMonitoringApi {
    /**
     * This is the only call with a form-encoded body, and that body carries the boolean as the
     * hba_status field.
     */
    @POST("/v2/sessions/{idp}/{subject}")
    @FormUrlEncoded
    fun createNewSession(@Path("idp") idp: String,
                         @Path("subject") subject: String,
                         @Field("hba_status") hasValidHbaStatus: Boolean): Observable<Session>

    /**
     * keepSessionAlive and stopSession share this path, and only the HTTP method separates them:
     * POST here, DELETE below.
     */
    @POST("/v2/sessions/{idp}/{subject}/{session}")
    fun keepSessionAlive(@Path("idp") idp: String,
                         @Path("subject") subject: String,
                         @Path("session") session: String): Observable<Session>

    @DELETE("/v2/sessions/{idp}/{subject}/{session}")
    fun stopSession(@Path("idp") idp: String,
                    @Path("subject") subject: String,
                    @Path("session") session: String): Observable<Session>
}
