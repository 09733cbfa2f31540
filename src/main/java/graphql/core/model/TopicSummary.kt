/*
 * Holds one optional string, longForm, and Moshi generates its JSON adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicSummary(
    val longForm: String?
)
