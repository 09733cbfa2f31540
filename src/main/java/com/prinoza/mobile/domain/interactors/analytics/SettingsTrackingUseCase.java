/*
 * Records screen views for the settings area and its FAQ page. Each is sent as a SCREEN entry
 * followed by screen-level attributes and passed to execute with the caller's buffer flag.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.SCREEN;
import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.STANDARD;

public class SettingsTrackingUseCase extends BaseAnalyticsUseCase {

    public SettingsTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                   IAnalyticsDataRepository dataRepository,
                                   IAnalyticsProcessor... analyticsExecutors) {
        super(dataFactory, dataRepository, analyticsExecutors);
    }

    /**
     * Reports the FAQ page under its own screenName, with Settings as level one and FAQ as level
     * two, placing it beneath the settings screen.
     */
    public void trackFaqScreen(boolean bufferValue) {
        String screen = "FAQ";
        execute(Arrays.asList(
                createPrimary("screenName", screen, SCREEN, null),
                create("screenLevelOne", "Settings", STANDARD),
                create("screenLevelTwo", screen, STANDARD)
        ), bufferValue);
    }

    /**
     * Settings fills both screenName and screenLevelOne, with no second level.
     */
    public void trackScreen(boolean bufferValue) {
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("screenName", "Settings", EventType.SCREEN, null));
        data.add(create("screenLevelOne", "Settings", STANDARD));
        execute(data, bufferValue);
    }

}
