/*
 * A Moshi-decoded wrapper whose topic field is null when the JSON omits it.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicResponse(val topic: Topic?)
