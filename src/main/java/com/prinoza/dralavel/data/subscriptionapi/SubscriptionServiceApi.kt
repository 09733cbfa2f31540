package com.prinoza.dralavel.data.subscriptionapi

import com.prinoza.dralavel.data.subscriptionapi.entities.Subscription

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit interface to access the endpoints for the subscription service.
 */
interface SubscriptionServiceApi {

    /**
     * Post request to sign up an user to a newsletter.
     *
     * @param parameters form fields sent in the request body.
     */
    @FormUrlEncoded
    @POST("newsletters/subscribe")
    fun subscribe(@FieldMap parameters: Map<String, String>): Observable<Subscription>
}
