/*
 * Stores analytics event data as JSON strings in SharedPreferences, keyed by event name. Only
 * events whose executor list includes FACEBOOK or BRANCH_IO are saved, and other events are
 * dropped silently. Lookups decode the stored JSON with the shared Gson. When the key is absent,
 * they fall back to a placeholder entity.
 */
package com.prinoza.android.tveapps.repository.analytics;

import android.content.SharedPreferences;

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;
import com.google.gson.Gson;

public class AnalyticsSharedPrefRepository extends BaseAnalyticsRepository {
    private static final String EMPTY_STRING = "";

    public AnalyticsSharedPrefRepository(SharedPreferences sharedPreferences, Gson gson) {
        super(sharedPreferences, gson);
    }

    private void saveInSharedPreferences(String key, String analyticsEntity) {
        getSharedPreferences().edit().putString(key, analyticsEntity).apply();
    }

    @Override
    public void addOrUpdateAnalyticsData(AnalyticsDataEntity analyticsDataEntity) {
        if (analyticsDataEntity == null) {
            return;
        }
        // Becomes true at the first executor that is FACEBOOK or BRANCH_IO, and the loop stops
        // there. An empty executor list leaves it false, so nothing is saved.
        boolean supportedByFacebook = false;
        for (AnalyticsEvents.SUPPORTED_EXECUTORS executor : analyticsDataEntity.getExecuteOnlyOn()) {
            if (executor.equals(AnalyticsEvents.SUPPORTED_EXECUTORS.FACEBOOK) || executor.equals(AnalyticsEvents.SUPPORTED_EXECUTORS.BRANCH_IO)) {
                supportedByFacebook = true;
                break;
            }
        }
        if (!supportedByFacebook) {
            return;
        }
        // Saving under the event name means a later entity with the same name replaces the earlier
        // one.
        String analyticsEntityToJson = getGson().toJson(analyticsDataEntity);
        saveInSharedPreferences(analyticsDataEntity.getEventName(), analyticsEntityToJson);
    }

    @Override
    public AnalyticsDataEntity getAnalyticsByEventName(String eventName) {
        // A missing key returns the empty-string default, which selects the placeholder branch
        // below.
        String analyticsJson = getSharedPreferences().getString(eventName, EMPTY_STRING);
        if (!EMPTY_STRING.equals(analyticsJson)) {
            return getGson().fromJson(analyticsJson, AnalyticsDataEntity.class);
        } else {
            return new AnalyticsDataEntity(eventName, "none", AnalyticsEvents.EventType.GLOBAL, null);
        }
    }
}
