/*
 * Local storage contract for newsletters keyed by slug. It also tracks active subscriptions, an
 * email status flag, and whether a notification should still be shown.
 */
package com.prinoza.mobile.domain.boundaries.repository

import com.prinoza.mobile.domain.entities.newsletter.NewsletterEntity

interface ILocalNewsletterRepository {

    fun saveOrUpdateActiveSubscription(slug: String)

    fun getNewsletterBySlug(slug: String): NewsletterEntity?

    fun hasSubscription(slug: String): Boolean

    fun saveOrUpdate(newsletters: List<NewsletterEntity>)

    var emailStatus: Boolean

    fun setNotificationStatusShown()

    fun shouldShowNotification(): Boolean
}
