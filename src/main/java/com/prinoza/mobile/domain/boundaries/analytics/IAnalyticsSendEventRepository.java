package com.prinoza.mobile.domain.boundaries.analytics;

/**
 * Keeps the events waiting to be sent.
 */
public interface IAnalyticsSendEventRepository {
    void clearAll();
}
