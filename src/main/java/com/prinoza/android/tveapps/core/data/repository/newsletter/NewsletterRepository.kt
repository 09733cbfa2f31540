/*
 * Keeps an in-memory catalog of newsletters keyed by slug, replaced whole by saveNewsletters.
 * DataStore holds the slugs this device subscribed to and whether the newsletter notice is active.
 * subscribe calls the Yoga service and turns its reply, or its failure, into a
 * NewsletterSubscriptionStatus. Recording the slug is left to saveSubscription.
 */
package com.prinoza.android.tveapps.core.data.repository.newsletter

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.prinoza.android.tveapps.core.domain.model.newsletter.Newsletter
import com.prinoza.android.tveapps.core.domain.model.newsletter.NewsletterSubscriptionStatus
import graphql.core.YogaService
import kotlinx.coroutines.flow.first

/**
 * The newsletters the back end offers (refreshed at start-up), the ones this device signed up
 * for, and whether the newsletter notice is still to be shown.
 */
class NewsletterRepository(
    private val dataStore: DataStore<Preferences>,
    private val context: Context,
    private val yogaService: YogaService,
) {
    /**
     * Marked volatile so a catalog saved on one thread is seen by readers on others. The map is
     * swapped whole, never mutated.
     */
    @Volatile
    private var newsletters: Map<String, Newsletter> = emptyMap()

    fun saveNewsletters(list: List<Newsletter>) {
        // Keyed by slug; when two newsletters share a slug, the later one in the list wins.
        newsletters = list.associateBy { it.slug }
    }

    /** The newsletter of the program [slug], null when it has none. */
    fun getNewsletters(slug: String): Newsletter? = newsletters[slug]

    /**
     * False when no subscription has been saved yet.
     */
    suspend fun isSubscribed(slug: String): Boolean = slug in (dataStore.data.first()[SUBSCRIBED] ?: emptySet())

    suspend fun saveSubscription(slug: String) {
        // The read and the write happen inside one edit, so concurrent saves don't overwrite each
        // other. Set semantics make saving a slug twice a no-op.
        dataStore.edit { it[SUBSCRIBED] = (it[SUBSCRIBED] ?: emptySet()) + slug }
    }

    /**
     * Defaults to true, so the notice stays active until it is set otherwise.
     */
    suspend fun getNotificationStatus(): Boolean = dataStore.data.first()[NOTIFICATION] ?: true

    suspend fun setNotificationStatus(active: Boolean) {
        dataStore.edit { it[NOTIFICATION] = active }
    }

    suspend fun subscribe(email: String, lid: String, location: String, source: String): NewsletterSubscriptionStatus {
        // Any exception from the service call, or a null reply, ends as DEFAULT_ERROR.
        val result = runCatching {
            yogaService.subscribeNewsletters(email, lid, location, PLATFORM, context.packageName, source)
        }.getOrNull() ?: return NewsletterSubscriptionStatus.DEFAULT_ERROR
        return when {
            // Checked before the status, so an error code containing "already" wins even if the
            // status says success.
            result.errorCode?.contains("already", ignoreCase = true) == true -> NewsletterSubscriptionStatus.ALREADY_SUBSCRIBED
            // Compared case-insensitively, so "SUCCESS" also counts.
            result.status.equals("success", ignoreCase = true) -> NewsletterSubscriptionStatus.SUCCESSFUL
            else -> NewsletterSubscriptionStatus.DEFAULT_ERROR
        }
    }

    private companion object {
        const val PLATFORM = "android"
        val SUBSCRIBED = stringSetPreferencesKey("newsletters_subscribed")
        val NOTIFICATION = booleanPreferencesKey("newsletters_notification")
    }
}
