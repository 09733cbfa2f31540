/*
 * Holds registration form fields, mapped by Json annotations to snake_case keys such as address_1
 * and birth_year.
 */
package com.prinoza.android.tveapps.core.domain.model.entitlements

import com.squareup.moshi.Json

/**
 * Every field except platform defaults to an empty string or an empty MarketingData. Callers must
 * therefore always pass platform and may set only the fields they have.
 */
data class RegisterCredentials(
        @Json(name = "email")
        val email: String = "",

        @Json(name = "address_1")
        val address: String = "",

        @Json(name = "city")
        val city: String = "",

        @Json(name = "state")
        val state: String = "",

        @Json(name = "source")
        val source: String = "",

        @Json(name = "firstname")
        val firstName: String = "",

        @Json(name = "lastname")
        val lastName: String = "",

        @Json(name = "password")
        val password: String = "",

        @Json(name = "birth_year")
        val birthYear: String = "",

        @Json(name = "zipcode")
        val zipCode: String = "",

        @Json(name = "product_id")
        val product_id: String = "",

        @Json(name = "marketing_data")
        val marketingData: MarketingData = MarketingData(""),

        @Json(name = "platform")
        val platform: String
)
