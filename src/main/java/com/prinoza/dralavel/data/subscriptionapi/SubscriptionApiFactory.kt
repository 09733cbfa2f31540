package com.prinoza.dralavel.data.subscriptionapi

import com.prinoza.dralavel.data.ApiFactory
import com.google.gson.Gson

import okhttp3.OkHttpClient

/**
 * [ApiFactory]'s implementation of its own.
 * Creates an instance of the subscription service api.
 */
class SubscriptionApiFactory :  ApiFactory<SubscriptionServiceApi> {

    /**
     * Default constructor for this class. The fields that compose it are defined higher up the inheritance level.
     */
    constructor(
        type: Class<SubscriptionServiceApi>?,
        builder: OkHttpClient.Builder?
    ) : super(type, builder)

    /**
     * Constructor to create an instance of this class from the subscription service's connection values:
     *
     * @param baseUrl
     * @param brandName
     * @param builder
     * @param isLogEnabled
     */
    constructor(
        baseUrl: String,
        brandName: String,
        builder: OkHttpClient.Builder,
        isLogEnabled: Boolean
    ) : this(SubscriptionServiceApi::class.java, builder) {
        // All three fields are stored before any check runs, and baseUrl is checked before
        // brandName.
        this.baseUrl = baseUrl
        this.brandName = brandName
        this.isLogEnabled = isLogEnabled
        checkValue(baseUrl, "base url cannot be null or empty")
        checkValue(brandName, "brandName cannot be null or empty")
    }

    /**
     * Internal method that creates the Gson object used for the responses sent by the subscription service.
     *
     * @return A new Gson object
     */
    override fun createGson(): Gson {
        // Each call builds a new instance with no custom configuration applied.
        return Gson()
    }
}
