package com.prinoza.android.tveapps.core.remote.newsletters

import retrofit2.http.GET
import retrofit2.http.Query

/** The newsletters service on the config's `vendor.newsletters.url`. */
interface NewslettersApi {
    /** The marketing user id (hash) of an e-mail address. */
    @GET("newsletters/userid")
    suspend fun getUserId(@Query("email") email: String): UserIdResponse

    data class UserIdResponse(val results: Results?) {
        data class Results(val userId: String?)
    }
}
