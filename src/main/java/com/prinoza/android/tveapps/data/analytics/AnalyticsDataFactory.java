/*
 * Implements IAnalyticsDataFactory by building AnalyticsDataEntity values directly in create, and
 * by handing a video to a VideoDataToAnalyticsDataTransformer.
 */
package com.prinoza.android.tveapps.data.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

import graphql.core.model.Video;

import java.util.List;

/** Makes the older analytics use cases' values. */
public class AnalyticsDataFactory implements IAnalyticsDataFactory {
    @Override
    public AnalyticsDataEntity create(String key, String value, AnalyticsEvents.EventType type,
                                      List<AnalyticsEvents.SUPPORTED_EXECUTORS> executors) {
        return new AnalyticsDataEntity(key, value, type, executors);
    }

    @Override
    public List<AnalyticsDataEntity> videoEntityToAnalyticsDataList(Video video) {
        // A new transformer is made on each call and given this factory along with the video.
        return new VideoDataToAnalyticsDataTransformer().transform(this, video);
    }
}
