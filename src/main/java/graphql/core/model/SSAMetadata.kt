/*
 * Property names serve as JSON keys unchanged, snake_case included; each of the seven fields is
 * nullable.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SSAMetadata(
    val authorized: Boolean?,
    val client: String?,
    val device_type: String?,
    val rdid: String?,
    val signature: String?,
    val signature_timestamp: String?,
    val uuid: String?
)
