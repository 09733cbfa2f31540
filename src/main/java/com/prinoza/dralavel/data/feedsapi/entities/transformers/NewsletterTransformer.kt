/*
 * Turns the Gson-mapped Newsletter into the domain's NewsletterEntity, so the executor can save
 * and emit domain objects.
 */
package com.prinoza.dralavel.data.feedsapi.entities.transformers

import com.prinoza.dralavel.data.EntityTransformer
import com.prinoza.dralavel.data.feedsapi.entities.models.epg.Newsletter
import com.prinoza.mobile.domain.entities.newsletter.NewsletterEntity

class NewsletterTransformer : EntityTransformer<NewsletterEntity, Newsletter> {
    /**
     * Copies all four fields unchanged; empty strings from the model pass through with no check
     * here.
     */
    override fun transform(newsletter: Newsletter): NewsletterEntity =
            NewsletterEntity(
                    id = newsletter.id,
                    slug = newsletter.slug,
                    subscriptionId = newsletter.subscriptionId,
                    source = newsletter.source)
}
