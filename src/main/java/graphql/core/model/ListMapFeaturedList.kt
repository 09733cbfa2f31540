/*
 * A ListMap variant holding only a nullable list string, Moshi-decoded.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMapFeaturedList(val list: String?) : ListMap()
