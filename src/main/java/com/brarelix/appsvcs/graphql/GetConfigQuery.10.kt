package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

// Nested data classes that hold the configuration results.
class GetConfigQuery : Query<GetConfigQuery.Data> {

    data class SignIn(
        val errors: Errors?
    )

    /**
     * SignIn1 and Unknown share the same four fields but stay separate types, so instances of one
     * never equal instances of the other.
     */
    data class SignIn1(
        val header: String?,
        val details: String?,
        val button1Text: String?,
        val button2Text: String?
    )

    /**
     * Every field is nullable, so a missing maxPromptCount arrives as null, not zero.
     */
    data class SingleSignOn(
        val maxPromptCount: Int?,
        val promptCopy: String?
    )

    data class Sourcepoint(
        val enabled: Boolean?,
        val accountID: Int?,
        val propertyID: Int?,
        val propertyName: String?,
        val ccpaPMID: String?
    )

    data class Ssa(
        val url: String?,
        val activateURL: String?,
        val registerURL: String?,
        val signInURL: String?,
        val logOutURL: String?,
        val updateURL: String?,
        val silentStatusURL: String?,
        val profileURL: String?
    )

    /**
     * A null enabled matches neither true nor false checks.
     */
    data class Statsig(
        val enabled: Boolean?,
        val apiKey: String?
    )

    data class ThePlatform(
        val signingKey: String?,
        val signingValue: String?
    )

    data class Unknown(
        val header: String?,
        val details: String?,
        val button1Text: String?,
        val button2Text: String?
    )

    data class Vds(
        val audioDescriptionTrackTitle: String?
    )
}
