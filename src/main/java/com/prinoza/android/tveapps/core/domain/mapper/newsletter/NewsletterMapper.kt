package com.prinoza.android.tveapps.core.domain.mapper.newsletter

import com.prinoza.android.tveapps.core.domain.model.newsletter.Newsletter
import graphql.core.model.Movie
import graphql.core.model.NewsletterEntry
import graphql.core.model.Series
import graphql.core.model.Special

/** A newsletter of the back end's list, keyed by its program's slug; null without slug or list id. */
class NewsletterMapper {
    operator fun invoke(entry: NewsletterEntry): Newsletter? {
        val slug = when (val item = entry.preferenceCenterDetails?.item) {
            is Series -> item.slug
            is Movie -> item.slug
            is Special -> item.slug
            else -> null
        }
        val id = entry.subscriptionDetails?.subscriptionId
        if (slug.isNullOrEmpty() || id.isNullOrEmpty()) return null
        return Newsletter(slug, id, entry.subscriptionDetails?.mobileSourceName.orEmpty())
    }
}
