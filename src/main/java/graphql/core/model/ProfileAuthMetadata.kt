/*
 * Wraps the nullable result of the retrieveMetadataByToken JSON field.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAuthMetadata(
    val retrieveMetadataByToken: SSAMetadata?
)
