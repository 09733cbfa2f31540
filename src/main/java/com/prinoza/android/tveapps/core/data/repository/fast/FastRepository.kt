/*
 * Caches a screen's items until one second after the earliest current-programme end among its live
 * channels. getFastScreen serves the cache while isCacheValid holds; otherwise it refetches,
 * refills the cache and recomputes the expiry.
 */
package com.prinoza.android.tveapps.core.data.repository.fast

import graphql.core.YogaService
import graphql.core.model.LiveChannel
import graphql.core.model.ScreenItem

class FastRepository(private val yogaService: YogaService) {
    private val cache: MutableList<ScreenItem> = mutableListOf()
    private var cacheExpiryTime: Long = 0L

    suspend fun getFastScreen(screenSlug: String): List<ScreenItem> {
        getFromCache()?.let { return it }

        val fastScreenItems = yogaService.getFastScreen(screenSlug)

        cache.clear()
        // Channels without an end time count as Long.MAX_VALUE, so they never set the expiry.
        val earliestEndMillis = fastScreenItems
            .mapNotNull { it as? LiveChannel }
            .minOfOrNull { it.nowPlaying?.timeSlot?.endTime?.millisTimestamp ?: Long.MAX_VALUE }
            ?: Long.MAX_VALUE

        cache.addAll(fastScreenItems)

        // If an end is 5000, the expiry is 6000. With no end at all, 0 makes the cache always
        // invalid.
        cacheExpiryTime = if (earliestEndMillis != Long.MAX_VALUE) earliestEndMillis + 1000 else 0L

        return fastScreenItems
    }

    private fun getFromCache(): List<ScreenItem>? =
        if (isCacheValid()) cache else null

    fun isCacheValid(): Boolean =
        System.currentTimeMillis() < cacheExpiryTime && cache.isNotEmpty()
}
