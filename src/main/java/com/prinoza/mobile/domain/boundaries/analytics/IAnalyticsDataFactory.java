package com.prinoza.mobile.domain.boundaries.analytics;

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

import graphql.core.model.Video;

import java.util.List;

/**
 * Makes the analytics values the use cases send.
 */
public interface IAnalyticsDataFactory {
    AnalyticsDataEntity create(String key, String value, AnalyticsEvents.EventType type,
                               List<AnalyticsEvents.SUPPORTED_EXECUTORS> executors);

    /** The video's attributes (VIDEO_DATA entries); none for a null video. */
    List<AnalyticsDataEntity> videoEntityToAnalyticsDataList(Video video);
}
