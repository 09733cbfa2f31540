/*
 * A url and an enabled flag, both nullable, read by Moshi's generated adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Argus(val url: String?, val enabled: Boolean?)
