/*
 * Stores analytics records in SharedPreferences as JSON, keyed by event name, and reads them back,
 * giving a fallback record when nothing is stored.
 */
package com.prinoza.android.tveapps.repository.analytics

import android.content.SharedPreferences
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents
import com.google.gson.Gson

class AdobeAnalyticsRepository(
    sharedPreferences: SharedPreferences,
    gson: Gson

) : BaseAnalyticsRepository(sharedPreferences, gson) {

    override fun addOrUpdateAnalyticsData(analyticsDataEntity: AnalyticsDataEntity) {
        // A second write with the same event name overwrites the earlier record, and apply()
        // commits it asynchronously.
        sharedPreferences.edit()
            .putString(analyticsDataEntity.eventName, gson.toJson(analyticsDataEntity))
            .apply()
    }

    override fun getAnalyticsByEventName(eventName: String?): AnalyticsDataEntity {
        val element = sharedPreferences.getString(eventName, "").let { json ->
            if ("" != json) {
                gson.fromJson(
                    json,
                    AnalyticsDataEntity::class.java
                )
            } else {
                // An event name with no stored record gets a GLOBAL record with "none" as its
                // second argument and null as its last.
                AnalyticsDataEntity(
                    eventName, "none", AnalyticsEvents.EventType.GLOBAL, null
                )
            }
        }
        return element
    }
}
