/*
 * Records analytics for the pay-TV provider sign-in flow: an error, the start and end of sign-in,
 * logout and the sign-in screen view. Each method builds a list whose first entry comes from
 * createPrimary, with an event type and an optional executor list. Attribute entries from create
 * follow it, and the list goes to the inherited execute together with the caller's buffer flag.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.SUPPORTED_EXECUTORS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MVPDTrackingUseCase extends BaseAnalyticsUseCase {

    public MVPDTrackingUseCase(IAnalyticsDataFactory dataFactory, IAnalyticsDataRepository dataRepository, IAnalyticsProcessor... analyticsExecutors) {
        super(dataFactory, dataRepository, analyticsExecutors);
    }

    /**
     * Uses a mutable list and limits the error event to the Amplitude executor. The raw error text
     * is sent without validate, unlike the provider names in the sign-in methods.
     */
    public void trackMVPDError(boolean bufferValue, String mvpdError) {
        List<AnalyticsDataEntity> data = new ArrayList<>();
        //Error event
        data.add(createPrimary("Action", "mvpdErrorEvent", EventType.ACTION, Collections.singletonList(SUPPORTED_EXECUTORS.AMPLITUDE)));
        //Error message
        data.add(create("mvpdErrorMessage", mvpdError, EventType.STANDARD));
        execute(data, bufferValue);
    }

    public void trackMVPDSignInStart(String mvpdName, boolean bufferValue) {
        // Arrays.asList returns a fixed-size list, so entries cannot be added later. The primary
        // entry passes null instead of an executor list, unlike the error event.
        List<AnalyticsDataEntity> data = Arrays.asList(
                createPrimary("Action", "mvpdAuthStart", EventType.ACTION, null),
                create("screenLevelOne", "SignIn", EventType.STANDARD),
                create("screenLevelTwo", validate(mvpdName), EventType.STANDARD));
        execute(data, bufferValue);
    }

    /**
     * Mirrors the start event with mvpdAuthEnd but puts the provider level first, and creates
     * screenLevelOne with the PRIMARY type rather than STANDARD.
     */
    public void trackMVPDSignInComplete(String mvpdName, boolean bufferValue) {
        List<AnalyticsDataEntity> data = Arrays.asList(
                createPrimary("Action", "mvpdAuthEnd", EventType.ACTION, null),
                create("screenLevelTwo", validate(mvpdName), EventType.STANDARD),
                create("screenLevelOne", "SignIn", EventType.PRIMARY));
        execute(data, bufferValue);
    }

    public void trackMVPDLogout(boolean bufferValue) {
        // The authentication attribute is always the converted form of false, whatever the state
        // before the call.
        List<AnalyticsDataEntity> data = Arrays.asList(
                createPrimary("mvpdLogout", "attributeLogout", EventType.ACTION, null),
                create("isTveAuthenticated", convertBooleanToAnalyticsValue(false), EventType.STANDARD));
        execute(data, bufferValue);
    }

    /**
     * mvpdPlacement reaches create without validate, so whatever the caller passes, including
     * null, is what create receives.
     */
    public void trackScreen(boolean bufferValue, String mvpdPlacement) {
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("screenName", "SignIn", EventType.SCREEN, null));
        data.add(create("screenLevelOne", "SignIn", EventType.STANDARD));
        data.add(create("mvpdPlacement", mvpdPlacement, EventType.STANDARD));
        execute(data, bufferValue);
    }
}
