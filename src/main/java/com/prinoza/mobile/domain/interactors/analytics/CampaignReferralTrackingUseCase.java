/*
 * Sends a campaign identifier as a single primary analytics entity and skips the call entirely
 * when the identifier is missing.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

import java.util.Arrays;

/**
 * This class tracks campaign attribution
 */
public class CampaignReferralTrackingUseCase extends BaseAnalyticsUseCase {

    public CampaignReferralTrackingUseCase(IAnalyticsDataFactory analyticsDataFactory,
                                           IAnalyticsDataRepository globalAnalyticsRepository,
                                           IAnalyticsProcessor... executors) {
        super(analyticsDataFactory, globalAnalyticsRepository, executors);

    }

    public void trackWithCampaignId(String campaignId, boolean executeGlobal) {
        // A null or empty id becomes "none", which isValid then rejects. For example,
        // trackWithCampaignId("", true) calls execute not at all, so even the global entries are
        // not sent.
        String id = validate(campaignId);

        if(isValid(id))
            this.execute(Arrays.asList(new AnalyticsDataEntity[]{
                    this.createPrimary("campaignId",
                                       id,
                            AnalyticsEvents.EventType.PRIMARY, null)}), executeGlobal);
    }
}
