/*
 * Pairs a key with a value, and both must be non-null strings.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MpxSigning(
  val key: String,
  val value: String
)
