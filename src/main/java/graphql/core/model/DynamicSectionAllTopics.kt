/*
 * A ScreenItem holding a nullable list of nullable Topic entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionAllTopics(val items: List<Topic?>?) : ScreenItem()
