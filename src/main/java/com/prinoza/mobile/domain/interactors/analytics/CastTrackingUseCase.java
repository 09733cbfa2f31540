/*
 * Reports cast session events and cast screen views through the base class pipeline. Connect and
 * disconnect each send one action entity limited to a single listed processor type. trackScreen
 * sends a four-entity screen batch only when both levels supplied by the caller are present.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class tracks Cast screen views
 */
public class CastTrackingUseCase extends BaseAnalyticsUseCase {
    public static final String CAST_SCREEN_NAME = "Chromecast";

    public CastTrackingUseCase(IAnalyticsDataFactory analyticsDataFactory,
                               IAnalyticsDataRepository globalAnalyticsRepository,
                               IAnalyticsProcessor... executors) {
        super(analyticsDataFactory, globalAnalyticsRepository, executors);
    }

    /**
     * The list in the fourth argument goes to the factory as the supported executors for this
     * entity. The disconnect event below uses the same single-type list.
     */
    public void trackCastConnect(boolean executeGlobal) {
        this.execute(Arrays.asList(new AnalyticsDataEntity[]{
                this.createPrimary("Action",
                        "chromecastConnect",
                        AnalyticsEvents.EventType.ACTION,
                        Arrays.asList(new AnalyticsEvents.SUPPORTED_EXECUTORS[]{
                                AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE}))}),
                executeGlobal);
    }

    public void trackCastDisconnect(boolean executeGlobal) {
        this.execute(Arrays.asList(new AnalyticsDataEntity[]{
                this.createPrimary("Action",
                        "chromecastDisconnect",
                        AnalyticsEvents.EventType.ACTION,
                        Arrays.asList(new AnalyticsEvents.SUPPORTED_EXECUTORS[]{
                                AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE}))}),
                executeGlobal);
    }

    public void trackScreen(String cstScreenLevelTwo, String cstScreenLevelThree, boolean executeGlobal) {
        String level2 = validate(cstScreenLevelTwo);
        String level3 = validate(cstScreenLevelThree);

        // If either level is null, empty or already the text "none", no screen event is sent at
        // all. Episode detail tracking differs: it substitutes "none" and still sends.
        if(isValid(level2) && isValid(level3)) {
            List<AnalyticsDataEntity> analyticsData = new ArrayList<>();

            // The primary entity is added first. screenName and screenLevelOne both carry the
            // fixed cast screen name, and levels two and three carry the validated arguments.
            analyticsData.add(this.createPrimary("screenName",
                    CAST_SCREEN_NAME,
                    AnalyticsEvents.EventType.SCREEN,
                    null));

            analyticsData.add(this.create("screenLevelOne",
                    CAST_SCREEN_NAME,
                    AnalyticsEvents.EventType.STANDARD));
            analyticsData.add(this.create("screenLevelTwo",
                    level2,
                    AnalyticsEvents.EventType.STANDARD));
            analyticsData.add(this.create("screenLevelThree",
                    level3,
                    AnalyticsEvents.EventType.STANDARD));

            // For example, trackScreen("Player", null, true) stops at the check above.
            // trackScreen("Player", "Live", true) sends these four entities plus the global ones.
            this.execute(analyticsData, executeGlobal);
        }
    }
}
