/*
 * Shared base for tracking use cases. Subclasses build entities through the injected factory. Then
 * execute checks the batch, appends the global entries from the repository if asked, and passes
 * one combined list to every injected processor in array order. The validate and isValid pair lets
 * subclasses turn null or empty text into the placeholder "none" and skip tracking on it.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a Base class for all Analytics use cases
 */
public class BaseAnalyticsUseCase {
    public static final String VALUE_TRUE = "1";
    public static final String VALUE_FALSE = "0";

    protected IAnalyticsDataFactory analyticsDataFactory;
    protected IAnalyticsDataRepository globalAnalyticsRepository;
    private IAnalyticsProcessor[] executors = new IAnalyticsProcessor[0];

    public BaseAnalyticsUseCase(IAnalyticsDataFactory analyticsDataFactory,
                                IAnalyticsDataRepository globalAnalyticsRepository,
                                IAnalyticsProcessor... executors) {
        this.analyticsDataFactory = analyticsDataFactory;
        this.globalAnalyticsRepository = globalAnalyticsRepository;
        this.executors = executors;
    }

    /**
     * Every processor gets the same list instance, so a processor that alters the list changes
     * what later processors see.
     */
    private void executeInternal(List<AnalyticsDataEntity> data) {
        for(IAnalyticsProcessor executor : this.executors) {
            executor.executeTracking(data);
        }
    }

    public String convertBooleanToAnalyticsValue(boolean value) {
        return value ? VALUE_TRUE : VALUE_FALSE;
    }

    public AnalyticsDataEntity create(String key, String value, AnalyticsEvents.EventType type) {
        return createPrimary(key, value, type, null);
    }

    public AnalyticsDataEntity createPrimary(String key, String value,
                                             AnalyticsEvents.EventType type,
                                             List<AnalyticsEvents.SUPPORTED_EXECUTORS> executors) {
        return analyticsDataFactory.create(key, value, type, executors);
    }

    public void execute(List<AnalyticsDataEntity> data, boolean executeGlobal) {
        if(data == null || data.isEmpty())
            throw new IllegalArgumentException("Analytics data is required");

        // The caller's list is copied first so that appending global entries never modifies it.
        // Callers pass fixed-size lists from Arrays.asList, which would reject addAll.
        List<AnalyticsDataEntity> dataToExecute = new ArrayList<>();
        dataToExecute.addAll(data);

        if(executeGlobal) {
            dataToExecute.addAll(this.globalAnalyticsRepository.getAllAnalyticsData());
        }

        this.executeInternal(dataToExecute);
    }

    boolean isValid(String value) {
        // Returns false for null, for "" and for the literal "none" alike, because validate passes
        // "none" through unchanged.
        return !"none".equals(validate(value));
    }

    String validate(String value) {
        return value == null || "".equals(value) ? "none" : value;
    }
}
