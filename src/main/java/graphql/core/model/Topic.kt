/*
 * A recursive topic: subTopics holds further Topic objects and programs holds polymorphic Program
 * entries; only id is required.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    val id: String,
    val title: String? = null,
    val images: Images? = null,
    val displayMetadata: TopicDisplayMetadata? = null,
    val summary: TopicSummary? = null,
    val subTopics: List<Topic>? = null,
    val programs: List<Program>? = null,
)
