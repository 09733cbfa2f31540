package com.prinoza.dralavel.data.hash

import com.prinoza.dralavel.data.ApiFactory
import com.google.gson.Gson

import okhttp3.OkHttpClient

/**
 * [ApiFactory]'s implementation of its own.
 * Creates an instance of the hash service api.
 */
class HashApiFactory :
    ApiFactory<HashServiceApi> {

    /**
     * Default constructor for this class. The fields that compose it are defined higher up the inheritance level.
     */
    constructor(
            type: Class<HashServiceApi>?,
            builder: OkHttpClient.Builder?
    ) : super(type, builder)

    /**
     * Constructor to create an instance of this class from the hashing service's connection values:
     *
     * @param baseUrl
     * @param builder
     * @param isLogEnabled
     */
    constructor(
            baseUrl: String,
            builder: OkHttpClient.Builder,
            isLogEnabled: Boolean
    ) : this(HashServiceApi::class.java, builder) {
        // The fields are set before validation, and checkValue is given the constructor parameter,
        // not the stored field.
        this.baseUrl = baseUrl
        this.isLogEnabled = isLogEnabled
        checkValue(baseUrl, "base url cannot be null or empty")
    }

    /**
     * Internal method that creates the Gson object used for the responses sent by the hashing service.
     *
     * @return A new Gson object
     */
    override fun createGson(): Gson {
        // Each call builds a new instance with no custom configuration applied.
        return Gson()
    }
}
