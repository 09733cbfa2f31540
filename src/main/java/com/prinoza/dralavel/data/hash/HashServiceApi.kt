package com.prinoza.dralavel.data.hash

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface to access the endpoints for the hashing service.
 */
interface HashServiceApi {

    /**
     * encoded = true sends email without further encoding, so callers must URL-encode it first.
     */
    @GET("newsletters/userid")
    fun hashEmail(@Query(value = "email", encoded = true) email: String): Observable<Hash>
}
