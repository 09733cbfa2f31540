package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Wrapper for the newsletter list.
 */
@JsonClass(generateAdapter = true)
data class AllNewsletters(val list: List<NewsletterEntry>?)
