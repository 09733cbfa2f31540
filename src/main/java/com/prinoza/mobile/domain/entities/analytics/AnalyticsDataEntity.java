package com.prinoza.mobile.domain.entities.analytics;

import java.util.List;

/**
 * One analytics value: its event name, event value, event type, and the executors it is limited to
 * (null for all).
 */
public class AnalyticsDataEntity {
    private final String eventName;
    private final String eventValue;
    private final AnalyticsEvents.EventType type;
    private final List<AnalyticsEvents.SUPPORTED_EXECUTORS> executeOnlyOn;

    public AnalyticsDataEntity(String eventName, String eventValue, AnalyticsEvents.EventType type,
                               List<AnalyticsEvents.SUPPORTED_EXECUTORS> executeOnlyOn) {
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.type = type;
        this.executeOnlyOn = executeOnlyOn;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    public List<AnalyticsEvents.SUPPORTED_EXECUTORS> getExecuteOnlyOn() {
        return executeOnlyOn;
    }
}
