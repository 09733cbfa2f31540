/*
 * Holds optional signing key and value strings, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThePlatform(val signingKey: String? = null, val signingValue: String? = null)
