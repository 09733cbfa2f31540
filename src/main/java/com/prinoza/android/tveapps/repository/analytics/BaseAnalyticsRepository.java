/*
 * Shared base for analytics repositories backed by one SharedPreferences file and one Gson
 * instance. It rejects a null SharedPreferences at construction, and implements clearAll and
 * getAllAnalyticsData over every entry in that file. Adding and per-event lookup are left to
 * subclasses and throw UnsupportedOperationException unless overridden. Subclasses reach the
 * storage and the Gson through the two getters.
 */
package com.prinoza.android.tveapps.repository.analytics;

import android.content.SharedPreferences;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseAnalyticsRepository implements IAnalyticsDataRepository {
    private SharedPreferences sharedPreferences;
    private final Gson gson;

    public BaseAnalyticsRepository(SharedPreferences sharedPreferences, Gson gson) {
        // Only the SharedPreferences argument is checked here.
        if (sharedPreferences == null) {
            throw new IllegalArgumentException("derp, why u pass bad args?");
        }
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public void addOrUpdateAnalyticsData(AnalyticsDataEntity analyticsDataEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AnalyticsDataEntity getAnalyticsByEventName(String eventName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearAll() {
        // Removes every key in the file, not only keys written through this class.
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public List<AnalyticsDataEntity> getAllAnalyticsData() {
        // Each value in the file is treated as the JSON of an AnalyticsDataEntity, and a value
        // that is not a String makes the cast throw ClassCastException. The list order follows the
        // map's iteration order.
        Map<String, ?> allEntries = sharedPreferences.getAll();
        List<AnalyticsDataEntity> analytics = new ArrayList<AnalyticsDataEntity>(allEntries.size());
        for (Object analyticsJson :  allEntries.values()) {
            AnalyticsDataEntity entity = getGson().fromJson((String)analyticsJson, AnalyticsDataEntity.class);
            analytics.add(entity);
        }
        return analytics;
    }

    public Gson getGson() {
        return gson;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
