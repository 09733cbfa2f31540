/*
 * Tracks the main section screens, tile selections and carousel navigation on the home screen.
 * Screen methods send a SCREEN-typed screenName entity plus a matching screenLevelOne. Tile
 * selections share trackTileSelect, each with a different action label. Navigation actions send
 * the row and tile positions together with two presence flags. Those flags are instance state set
 * by updateExistingRows, so they reflect whatever was last passed in when a navigation event
 * fires.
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
 * This class tracks main menu item screen views like "Home", "Shows", "Movies" etc
 * It also tracks tile selection (screen primary data)
 * It also tracks user navigation on the main "Home" screen (Action)
 */
public class HomeTrackingUseCase extends BaseAnalyticsUseCase {
    public static final String SCREEN_HOME = "Home";
    public static final String SCREEN_SHOWS = "Shows";
    public static final String SCREEN_MOVIES = "Movies";

    public static final String ATTRIBUTE_BUTTON = "Button";
    public static final String ATTRIBUTE_IMAGE = "Image";
    public static final String ATTRIBUTE_HAS_MY_LIST = "mylistPresent";
    public static final String ATTRIBUTE_HAS_CONTINUE_WATCHING = "continueWatchingPresent";

    /**
     * Both flags start false, so until updateExistingRows is called, navigation events report "0"
     * for both presence attributes.
     */
    private Boolean hasMyList =  false;
    private Boolean hasContinueWatching = false;

    public HomeTrackingUseCase(IAnalyticsDataFactory analyticsDataFactory,
                               IAnalyticsDataRepository globalAnalyticsRepository,
                               IAnalyticsProcessor... executors) {
        super(analyticsDataFactory, globalAnalyticsRepository, executors);

    }

    /**
     * Builds the seven-entity navigation batch from strings that are already formatted. It starts
     * with one action entity limited to a single processor type, then adds the carousel name, the
     * tile name, the row and tile positions and the two presence flags, all typed STANDARD.
     */
    private void trackHomeScreenNavAction(String carouselName,
                                          String positon,
                                          String tileName,
                                          String tilePosition,
                                          String continueWatchingPresent,
                                          String myListPresent) {

        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();

        analyticsData.add(this.createPrimary("Action",
                "homeScreenNavAction",
                AnalyticsEvents.EventType.ACTION,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE)));

        analyticsData.add(this.create("carouselName",
                carouselName,
                AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create("carouselTileName",
                tileName,
                AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create("carouselRowPosition",
                positon,
                AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create("carouselTilePosition",
                tilePosition,
                AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create(ATTRIBUTE_HAS_CONTINUE_WATCHING,
                continueWatchingPresent,
                AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create(ATTRIBUTE_HAS_MY_LIST,
                myListPresent,
                AnalyticsEvents.EventType.STANDARD));

        // Navigation events always include the global entries, and the caller has no switch to
        // leave them out.
        this.execute(analyticsData, true);
    }

    public void trackHomeScreenNavAction(String carouselName,
                                         Integer positon,
                                         String tileName,
                                         Integer tilePosition) {

        // A negative row index drops the event without sending anything.
        if (positon < 0) {
            return;
        }

        // The presence flags are read at call time, so calling updateExistingRows after this point
        // affects only later events.
        String myListPresent = hasMyList ? "1" :"0";
        String continueWatchingPresent = hasContinueWatching ? "1" : "0";
        // Indexes come in zero-based and are sent one-based as text: positon 0 and tilePosition 2
        // become "1" and "3".
        trackHomeScreenNavAction(carouselName, Integer.valueOf(positon + 1)
                .toString(), tileName, Integer.valueOf(tilePosition + 1).toString(), continueWatchingPresent, myListPresent);
    }

    /**
     * Movie section screen: screenName and screenLevelOne both carry the movies label.
     */
    public void trackMovieScreen(boolean executeGlobal) {
        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();

        analyticsData.add(this.createPrimary("screenName",
                                             SCREEN_MOVIES,
                                             AnalyticsEvents.EventType.SCREEN,
                                             null));
        analyticsData.add(this.create("screenLevelOne",
                                      SCREEN_MOVIES,
                                      AnalyticsEvents.EventType.STANDARD));

        this.execute(analyticsData, executeGlobal);
    }

    /**
     * Delegates to trackTileSelect with a fixed action label. The series and special variants
     * below differ only in that label.
     */
    public void trackMovieTileSelect(String sourceScreen, String sourceScreenLocation, boolean executeGlobal) {
        trackTileSelect("Movie Tile Select", sourceScreen, sourceScreenLocation, executeGlobal);
    }

    /**
     * Home screen view, built the same way as the movie and show screens, with the home label in
     * both entities.
     */
    public void trackScreen(boolean executeGlobal) {
        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();
        analyticsData.add(this.createPrimary("screenName", SCREEN_HOME, AnalyticsEvents.EventType.SCREEN, null));
        analyticsData.add(this.create("screenLevelOne", SCREEN_HOME, AnalyticsEvents.EventType.STANDARD));

        this.execute(analyticsData, executeGlobal);
    }

    /**
     * The search label is written inline for both entities instead of using a class constant.
     */
    public void trackSearchScreen(boolean executeGlobal) {
        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();
        analyticsData.add(this.createPrimary("screenName", "Search", AnalyticsEvents.EventType.SCREEN, null));
        analyticsData.add(this.create("screenLevelOne", "Search", AnalyticsEvents.EventType.STANDARD));

        this.execute(analyticsData, executeGlobal);
    }

    public void trackSeriesTileSelect(String sourceScreen, String sourceScreenLocation, boolean executeGlobal) {
        trackTileSelect("Series Tile Select", sourceScreen, sourceScreenLocation, executeGlobal);
    }

    /**
     * Shows section screen, with the same two-entity shape as the other screen methods.
     */
    public void trackShowScreen(boolean executeGlobal) {
        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();

        analyticsData.add(this.createPrimary("screenName",
                                                  SCREEN_SHOWS,
                                                  AnalyticsEvents.EventType.SCREEN,
                                                  null));
        analyticsData.add(this.create("screenLevelOne",
                                                   SCREEN_SHOWS,
                                                   AnalyticsEvents.EventType.STANDARD));

        this.execute(analyticsData, executeGlobal);
    }

    public void trackSpecialTileSelect(String sourceScreen, String sourceScreenLocation, boolean executeGlobal) {
        trackTileSelect("Special Tile Select", sourceScreen, sourceScreenLocation, executeGlobal);
    }

    /**
     * Sends one PRIMARY action entity whose value is the tile type, limited to a single processor
     * type. It is followed by the source screen and its location as STANDARD entities. The source
     * values are passed as given, without the "none" substitution that other trackers apply.
     */
    public void trackTileSelect(String tileType, String sourceScreen, String sourceScreenLocation, boolean executeGlobal) {
        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();

        analyticsData.add(this.createPrimary("Action",
                                             tileType,
                                             AnalyticsEvents.EventType.PRIMARY,
                                             Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));
        analyticsData.add(this.create("Source Screen",
                                      sourceScreen,
                                      AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create("Source Screen Location",
                                      sourceScreenLocation,
                                      AnalyticsEvents.EventType.STANDARD));

        this.execute(analyticsData, executeGlobal);
    }

    /**
     * The stored values feed the presence flags of every later navigation event. For example,
     * updateExistingRows(true, false) makes continueWatchingPresent "1" and mylistPresent "0".
     */
    public void updateExistingRows(Boolean containsContinueWatching, Boolean containsMyList) {
        this.hasContinueWatching = containsContinueWatching;
        this.hasMyList = containsMyList;
    }
}
