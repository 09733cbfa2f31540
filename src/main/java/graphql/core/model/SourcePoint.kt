/*
 * Holds an all-optional flag, two Int ids and two strings, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourcePoint(
    val enabled: Boolean? = null,
    val accountID: Int? = null,
    val propertyID: Int? = null,
    val propertyName: String? = null,
    val ccpaPMID: String? = null
)
