/*
 * Turns detail-screen analytics calls into events sent through the analytics manager, and passes
 * my-list calls on to a separate my-list delegate. Four boolean flags make the movie, episode,
 * series and documentary load events fire at most once each for the life of this instance. The
 * other calls send an event every time they are made. The email sign-up call also sets the
 * newsletter user property to true before it sends its event.
 */
package com.prinoza.android.tveapps.base.feature.detail

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.MvpdPlacementType
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.base.feature.MyListAnalytic
import com.prinoza.android.tveapps.base.feature.MyListAnalyticDelegate
import com.prinoza.android.tveapps.base.utils.extentions.getTargetScreen
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticVideoContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.provider.ResProvider

class DetailScreenAnalyticDelegate(
    private val analyticsManager: AnalyticsManager,
    private val resProvider: ResProvider,
    private val myListAnalyticDelegate: MyListAnalyticDelegate
) : DetailScreenAnalytic,
    MyListAnalytic {

    /**
     * Each flag is set only after its load event is sent and is never reset, so later calls on
     * this instance are ignored.
     */
    private var movieScreenLoadEvent = false
    private var episodeScreenLoadEvent = false
    private var seriesScreenLoadEvent = false
    private var documentaryScreenLoadEvent = false

    override fun trackOpenScreen(metaInfo: MetaInfo) {
        // getTargetScreen is called with the resource provider in scope as an extra receiver to
        // work out the target screen name.
        analyticsManager.sendEvent(
            Event.OpenScreen(
                with(resProvider) { metaInfo.getTargetScreen() },
                metaInfo.title
            )
        )
    }

    override fun trackMovieDetailScreenLoad(metaInfo: MetaInfo) {
        // Unlike the other three load calls, there is no empty-title check here, so a movie with
        // an empty title still sends the event and sets the flag.
        if (movieScreenLoadEvent) return
        analyticsManager.sendEvent(
            Event.MovieDetailScreenLoad(
                metaInfo.title,
                metaInfo.genresList
            )
        )
        movieScreenLoadEvent = true
    }

    override fun trackDocumentaryScreenLoad(title: String, topicName: String) {
        if (!documentaryScreenLoadEvent) {
            // An empty title returns before the flag is set, so a call made before data arrives
            // does not use up the single send, and a later call with a title still fires.
            if (title.isEmpty()) return
            analyticsManager.sendEvent(
                Event.DocumentariesAssetDetailScreenLoad(
                    title,
                    topicName
                )
            )
            documentaryScreenLoadEvent = true
        }
    }

    override fun trackEpisodeScreenLoad(showName: String, title: String, genresList: List<String>, isDocuSeries: Boolean) {
        if (!episodeScreenLoadEvent) {
            // Same empty-title guard as the documentary load, so the flag stays false until a
            // non-empty title is sent.
            if (title.isEmpty()) return
            analyticsManager.sendEvent(
                Event.EpisodeDetailScreenLoad(
                    showName,
                    title,
                    genresList,
                    isDocuSeries
                )
            )
            episodeScreenLoadEvent = true
        }
    }

    override fun trackSeriesScreenLoad(title: String, isDocuSeries: Boolean) {
        if (!seriesScreenLoadEvent) {
            // Same empty-title guard, so an empty title neither sends the event nor sets the flag.
            if (title.isEmpty()) return
            analyticsManager.sendEvent(
                Event.SeriesDetailScreenLoad(
                    title,
                    isDocuSeries
                )
            )
            seriesScreenLoadEvent = true
        }
    }

    override fun trackDownloadVideo(metaInfo: MetaInfo) {
        // The content type is mapped to its analytics form, and the other fields are copied
        // straight from the meta info.
        analyticsManager.sendEvent(
            Event.DownloadVideo(
                metaInfo.title,
                metaInfo.contentType.toAnalyticVideoContentType(),
                metaInfo.assetId,
                metaInfo.isLongForm,
                metaInfo.showName,
                metaInfo.seasonNumber,
                metaInfo.episodeNumber,
                metaInfo.seriesId
            )
        )
    }

    override fun trackEmailSignUp(
        email: String,
        subscriptionLocation: String,
        newsletterType: String,
        newsletterFormTypeName: String,
        newsletterFormTypeId: String
    ) {
        // On every call, the newsletter property is updated before the sign-up event is sent.
        analyticsManager.updateUserProperty(
            UserProperty.NewsletterStatus(true)
        )
        analyticsManager.sendEvent(
            Event.EmailSignUp(
                email,
                subscriptionLocation,
                newsletterType,
                newsletterFormTypeName,
                newsletterFormTypeId
            )
        )
    }

    override fun trackScreenAppearance(appearance: String) {
        analyticsManager.sendEvent(
            Event.ScreenAppearance(appearance)
        )
    }

    override fun trackMvpdCta(asset: MvpdPlacementType) {
        analyticsManager.sendEvent(
            Event.MvpdCta(asset)
        )
    }

    override fun trackSeriesInfoSelect(title: String) {
        analyticsManager.sendEvent(
            Event.SeriesInfoTap(title)
        )
    }

    /**
     * Both my-list calls go to the separate my-list delegate unchanged, including a null screen
     * type.
     */
    override fun trackAddToMyList(metaInfo: MetaInfo, analyticScreenType: String?) {
        myListAnalyticDelegate.trackAddToMyList(metaInfo, analyticScreenType)
    }

    override fun trackRemoveFromMyList(metaInfo: MetaInfo, analyticScreenType: String?) {
        myListAnalyticDelegate.trackRemoveFromMyList(metaInfo, analyticScreenType)
    }
}
