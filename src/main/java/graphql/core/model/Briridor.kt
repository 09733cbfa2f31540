/*
 * Four nullable strings (url, two keys and user) read by Moshi's generated adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Briridor(val url: String?, val privateKey: String?, val publicKey: String?, val user: String?)
