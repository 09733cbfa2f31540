/*
 * Declares a store of analytics values keyed by event name. Callers add or replace one value, look
 * one up, list them all, or clear them.
 */
package com.prinoza.mobile.domain.boundaries.analytics;

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;

import java.util.List;

/**
 * Keeps analytics values by event name.
 */
public interface IAnalyticsDataRepository {
    void addOrUpdateAnalyticsData(AnalyticsDataEntity analyticsDataEntity);

    AnalyticsDataEntity getAnalyticsByEventName(String eventName);

    void clearAll();

    List<AnalyticsDataEntity> getAllAnalyticsData();
}
