/*
 * Records analytics for a show's detail page: screen views, the series-info view, expansion of the
 * detail, and taps on short-form lists and series info. A tap source counts as valid only if it is
 * one of three fixed home-screen locations or appears in the collection returned by the injected
 * LocalListMetaDataRepository, which is queried on each check. Screen events take the caller's
 * buffer flag. The series-info and short-form taps are sent unbuffered to the ITERABLE executor,
 * with a null value on their primary entry.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.boundaries.repository.LocalListMetaDataRepository;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.SUPPORTED_EXECUTORS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Collection;
import java.util.List;

import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.ACTION;
import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.PRIMARY;
import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.STANDARD;

public class ShowDetailTrackingUseCase extends BaseAnalyticsUseCase {

    public static final String VALUE_DYNAMIC_TILE = "Dynamic";
    public static final String VALUE_FEED_DRIVEN_TILE = "Feed Driven";
    public static final String VALUE_SCREEN_SERIES_INFO = "SeriesInfo";
    public static final String VALUE_SCREEN_SHOW_DETAIL = "ShowDetail";
    public static final String VALUE_SOURCE_GRID = "Grid";
    public static final String VALUE_SOURCE_CAROUSEL = "Carousel";
    public static final String VALUE_SOURCE_SEARCH = "Search";
    /**
     * Source of the list names that isListSourceLocation accepts as tap locations. It is queried
     * on every check rather than cached.
     */
    private final LocalListMetaDataRepository localListMetaDataRepository;

    public ShowDetailTrackingUseCase(IAnalyticsDataFactory dataFactory, LocalListMetaDataRepository localListMetaDataRepository, IAnalyticsDataRepository dataRepository, IAnalyticsProcessor... analyticsExecutors) {
        super(dataFactory, dataRepository, analyticsExecutors);
        this.localListMetaDataRepository = localListMetaDataRepository;
    }

    /**
     * Returns the source unchanged when it is recognized and the literal none otherwise. For
     * example, Grid passes through, and a string that is neither a fixed location nor in the
     * repository becomes none. The literals match VALUE_SOURCE_CAROUSEL, VALUE_SOURCE_GRID and
     * VALUE_SOURCE_SEARCH.
     */
    String validateTapSource(String source) {
        if ("Carousel".equals(source) || "Grid".equals(source) || "Search".equals(source) || isListSourceLocation(source)) {
            return source;
        } else {
            return "none";
        }
    }

    /**
     * Reads the whole collection from the repository on each call and tests membership with
     * contains.
     */
    boolean isListSourceLocation(String source){
        Collection<String> mLasListSource = localListMetaDataRepository.get();
        return mLasListSource.contains(source);
    }

    /**
     * Sends the same event key and attribute as trackShortFormListTap, unbuffered and for ITERABLE
     * only. showName is not passed through validate.
     */
    public void trackCuratedShortFormTap(String showName) {
        execute(
                Arrays.asList(
                        createPrimary("shortFormListTap", null, ACTION, Arrays.asList(SUPPORTED_EXECUTORS.ITERABLE)),
                        create("Attribute: Series Name", showName, STANDARD))
                , false);
    }

    /**
     * Places the series-info page under ShowDetail, with the validated show name as the third
     * level.
     */
    public void trackInfoScreen(String showName, boolean bufferValue) {
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("screenName", VALUE_SCREEN_SHOW_DETAIL, EventType.SCREEN, null));
        data.add(create("screenLevelOne", VALUE_SCREEN_SHOW_DETAIL, STANDARD));
        data.add(create("screenLevelTwo", VALUE_SCREEN_SERIES_INFO, STANDARD));
        data.add(create("screenLevelThree", validate(showName), STANDARD));
        execute(data, bufferValue);
    }

    /**
     * The validated show name fills both screenName and screenLevelTwo, so the screen is named
     * after the show.
     */
    public void trackScreen(String showName, boolean bufferValue) {
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("screenName", validate(showName), EventType.SCREEN, null));
        data.add(create("screenLevelOne", VALUE_SCREEN_SHOW_DETAIL, STANDARD));
        data.add(create("screenLevelTwo", validate(showName), STANDARD));
        execute(data, bufferValue);
    }

    /**
     * An invalid tapLocation sends nothing. tileType, and carouselPosition when the position is
     * zero or more, are added only for a carousel tap. For example, Carousel with position 3 and
     * isDynamic true adds tileType Dynamic and carouselPosition 3, while Grid adds neither.
     * tapLocation is not filtered through validateTapSource here.
     */
    public void trackScreenWithAnalyticsMetaData(String showName, String tapLocation, int carouselPosition, boolean isDynamic, boolean bufferValue) {

        if (!isValid(tapLocation)) {
            return;
        }
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("screenName", validate(showName), EventType.SCREEN, null));
        data.add(create("screenLevelOne", VALUE_SCREEN_SHOW_DETAIL, STANDARD));
        data.add(create("screenLevelTwo", validate(showName), STANDARD));
        data.add(create("homeScreenLocation", tapLocation, STANDARD));

        if (VALUE_SOURCE_CAROUSEL.equals(tapLocation)) {
            data.add(create("tileType", (isDynamic ? VALUE_DYNAMIC_TILE : VALUE_FEED_DRIVEN_TILE), STANDARD));
            if (carouselPosition >= 0) {
                data.add(create("carouselPosition", String.valueOf(carouselPosition), STANDARD));
            }
        }
        execute(data, bufferValue);
    }

    /**
     * Same shape as the short-form tap, with seriesInfoTap as the event key, unbuffered and for
     * ITERABLE only.
     */
    public void trackSeriesInfoTap(String showName) {
        execute(Arrays.asList(
                createPrimary("seriesInfoTap", null, ACTION, Arrays.asList(SUPPORTED_EXECUTORS.ITERABLE)),
                create("Attribute: Series Name", showName, STANDARD)),
                false);
    }

    public void trackShortFormListTap(String showName) {
        execute(Arrays.asList(
                createPrimary("shortFormListTap", null, ACTION, Arrays.asList(SUPPORTED_EXECUTORS.ITERABLE)),
                create("Attribute: Series Name", showName, STANDARD))
                , false);
    }

    /**
     * Sends one PRIMARY entry for Amplitude only, with no attributes.
     */
    public void trackShowDetailExpand(boolean bufferValue) {
        String op = "Asset Detail Open";
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("Action", op, PRIMARY, Collections.singletonList(SUPPORTED_EXECUTORS.AMPLITUDE)));
        execute(data, bufferValue);
    }

}
