/*
 * Records an email sign-up as one primary entity aimed at a single processor type, always merged
 * with the global repository entries.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class tracks email sign ups
 */
public class EmailSubscriptionTrackingUseCase extends BaseAnalyticsUseCase {

    public EmailSubscriptionTrackingUseCase(IAnalyticsDataFactory analyticsDataFactory,
                                            IAnalyticsDataRepository globalAnalyticsRepository,
                                            IAnalyticsProcessor... executors) {
        super(analyticsDataFactory, globalAnalyticsRepository, executors);

    }

    public void trackEmailSignUp() {
        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();

        // Key and value are both the fixed text "EmailSignUp". The singleton list limits the
        // entity to one processor type and is passed to the factory as is.
        analyticsData.add(this.createPrimary("EmailSignUp",
                "EmailSignUp",
                AnalyticsEvents.EventType.PRIMARY,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));

        // Global data is always included here, and the caller has no switch to leave it out.
        this.execute(analyticsData, true);
    }
}
