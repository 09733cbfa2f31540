/*
 * Two optional strings parsed by Moshi; each is null when its key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AltaVex(
    val customerId: String? = null,
    val domainName: String? = null,
)
