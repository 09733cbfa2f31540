/*
 * Sends the episode detail screen view and a playlist name event. The screen batch always goes
 * out, with missing titles replaced by "none". The playlist event is dropped when its name is
 * missing.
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
 * This class tracks episode detail screens
 */
public class EpisodeDetailTrackingUseCase extends BaseAnalyticsUseCase {
    public static final String SCREEN_EPISODE_DETAIL = "EpisodeDetail";

    public EpisodeDetailTrackingUseCase(IAnalyticsDataFactory analyticsDataFactory,
                                        IAnalyticsDataRepository globalAnalyticsRepository,
                                        IAnalyticsProcessor... executors) {
        super(analyticsDataFactory, globalAnalyticsRepository, executors);
    }

    public void trackEpisodeDetailScreen(String showTitle, String episodeName, boolean includeGlobal) {
        List<AnalyticsDataEntity> analyticsData = new ArrayList<>();

        // The episode name is used both as the screenName value and, below, as screenLevelThree.
        // If episodeName is null, both become "none".
        analyticsData.add(this.createPrimary("screenName",
                                             validate(episodeName),
                                             AnalyticsEvents.EventType.SCREEN,
                                             null));

        // Level one is always the fixed episode detail label and level two is the show title. So
        // trackEpisodeDetailScreen("Show", "Pilot", false) yields screenName Pilot and levels
        // EpisodeDetail, Show and Pilot, with no global entries.
        analyticsData.add(this.create("screenLevelOne",
                SCREEN_EPISODE_DETAIL,
                AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create("screenLevelTwo",
                                      validate(showTitle),
                                      AnalyticsEvents.EventType.STANDARD));
        analyticsData.add(this.create("screenLevelThree",
                                      validate(episodeName),
                                      AnalyticsEvents.EventType.STANDARD));

        this.execute(analyticsData, includeGlobal);
    }

    public void trackPlayListName(String playListName, boolean includeGlobal) {
        String item = validate(playListName);
        if(isValid(item)) {
            // Built through create, so no executor list reaches the factory. The entity is typed
            // PRIMARY as the only entity of the batch.
            this.execute(Arrays.asList(new AnalyticsDataEntity[]{this.create("PlaylistName",
                                                   item,
                                                   AnalyticsEvents.EventType.PRIMARY)}),
                                       includeGlobal);
        }
    }
}
