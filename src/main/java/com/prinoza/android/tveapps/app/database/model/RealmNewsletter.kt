/*
 * A Realm record mirroring NewsletterEntity's four string fields, converted field by field in both
 * directions.
 */
package com.prinoza.android.tveapps.app.database.model

import com.prinoza.mobile.domain.entities.newsletter.NewsletterEntity

import io.realm.RealmObject

/**
 * Default values give Kotlin a no-argument constructor, which Realm requires, and the class and
 * properties are open so Realm can subclass them.
 */
open class RealmNewsletter(
    open var id: String = "",
    open var slug: String = "",
    open var subscriptionId: String = "",
    open var source: String = ""
) : RealmObject() {
    fun toEntity(): NewsletterEntity {
        return NewsletterEntity(
            id = id, slug = slug, subscriptionId = subscriptionId, source = source
        )
    }

    companion object {
        /**
         * Each field is copied directly; no validation or trimming is done, so empty strings are
         * stored as given.
         */
        fun from(newsletterEntity: NewsletterEntity): RealmNewsletter {
            return RealmNewsletter(
                id = newsletterEntity.id,
                slug = newsletterEntity.slug,
                subscriptionId = newsletterEntity.subscriptionId,
                source = newsletterEntity.source
            )
        }
    }
}
