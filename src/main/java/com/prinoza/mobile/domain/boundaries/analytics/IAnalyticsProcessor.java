package com.prinoza.mobile.domain.boundaries.analytics;

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;

import java.util.List;

/**
 * Hands analytics values on to one analytics service.
 */
public interface IAnalyticsProcessor {
    void executeTracking(List<AnalyticsDataEntity> data);
}
