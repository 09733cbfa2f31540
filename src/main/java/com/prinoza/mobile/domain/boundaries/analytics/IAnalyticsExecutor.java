package com.prinoza.mobile.domain.boundaries.analytics;

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

import java.util.List;

/**
 * Sends analytics values to one analytics service. The list holds one event: its primary entry
 * first, then its attributes.
 */
public interface IAnalyticsExecutor {
    AnalyticsEvents.SUPPORTED_EXECUTORS getType();

    void execute(List<AnalyticsDataEntity> data);
}
