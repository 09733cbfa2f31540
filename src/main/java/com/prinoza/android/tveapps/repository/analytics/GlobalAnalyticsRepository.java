/*
 * Stores every analytics entity as JSON in SharedPreferences under its event name, with no
 * executor filtering. When no entry exists, it returns a placeholder entity built with "none" and
 * EventType.GLOBAL.
 */
package com.prinoza.android.tveapps.repository.analytics;

import android.content.SharedPreferences;

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;
import com.google.gson.Gson;

public class GlobalAnalyticsRepository extends BaseAnalyticsRepository {

    public GlobalAnalyticsRepository(SharedPreferences sharedPreferences, Gson gson) {
        super(sharedPreferences, gson);
    }

    @Override
    public void addOrUpdateAnalyticsData(AnalyticsDataEntity analyticsDataEntity) {
        // The event name is read before anything is written, so a null entity throws here. An
        // entity with the same name overwrites the previous entry.
        getSharedPreferences().edit().putString(analyticsDataEntity.getEventName(),
                getGson().toJson(analyticsDataEntity)).apply();
    }

    @Override
    public AnalyticsDataEntity getAnalyticsByEventName(String eventName) {
        String analyticsJson = getSharedPreferences().getString(eventName, "");
        // The empty default stands for a missing key.
        if (!"".equals(analyticsJson)) {
            return getGson().fromJson(analyticsJson, AnalyticsDataEntity.class);
        }
        else {
            return new AnalyticsDataEntity(eventName, "none", AnalyticsEvents.EventType.GLOBAL, null);
        }
    }
}
