/*
 * Records analytics for search: the search screen view and taps on search results, each with a
 * flag telling whether the tap came from search history. A result tap is dropped when the show
 * name fails the inherited validate and isValid checks. Otherwise the entries are built and passed
 * to execute with the caller's buffer flag.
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
import java.util.List;

import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.STANDARD;

public class SearchTrackingUseCase extends BaseAnalyticsUseCase {

    public SearchTrackingUseCase(IAnalyticsDataFactory dataFactory, IAnalyticsDataRepository dataRepository, IAnalyticsProcessor... analyticsExecutors) {
        super(dataFactory, dataRepository, analyticsExecutors);
    }

    public void trackSearchHistoryPosition(int position) {

    }

    public void trackSearchHistoryTap() {

    }

    /**
     * The name goes through validate first, and that one validated value is both checked and sent
     * as searchTerm. For example, a name that fails isValid returns before any entry is created.
     * This event names OMNITURE and AMPLITUDE as its executors.
     */
    public void trackSearchResultTap(String showName, boolean isHistoryTap, boolean bufferValue) {
        String op = "searchResult";
        String validSearchTerm = validate(showName);
        if (!isValid(validSearchTerm)) {
            return;
        }

        List<AnalyticsDataEntity> data =
                Arrays.asList(createPrimary("Action", op, EventType.ACTION, Arrays.asList(SUPPORTED_EXECUTORS.OMNITURE, SUPPORTED_EXECUTORS.AMPLITUDE)),
                        create("searchHistory", convertBooleanToAnalyticsValue(isHistoryTap), STANDARD),
                        create("searchTerm", validSearchTerm, STANDARD));
        execute(data, bufferValue);
    }

    /**
     * Search fills both screenName and screenLevelOne, with no second level.
     */
    public void trackScreen(boolean bufferValue) {
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("screenName", "Search", EventType.SCREEN, null));
        data.add(create("screenLevelOne", "Search", STANDARD));
        execute(data, bufferValue);
    }
}
