/*
 * Top-level query result wrapping the newsletter list; either level may be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllNewslettersQueryResponse(val newsletters: AllNewsletters?)
