/*
 * Declares the analytics calls a detail screen can make: screen opens and appearance, a load event
 * for each content type, downloads, provider prompts, newsletter sign-ups and series-info taps.
 */
package com.prinoza.android.tveapps.base.feature.detail

import com.prinoza.android.tveapps.analytics.data.MvpdPlacementType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

interface DetailScreenAnalytic {
    fun trackScreenAppearance(appearance: String)
    fun trackOpenScreen(metaInfo: MetaInfo)
    /**
     * In the delegate shown, each of the four screen-load calls sends its event at most once per
     * delegate instance.
     */
    fun trackMovieDetailScreenLoad(metaInfo: MetaInfo)
    fun trackEpisodeScreenLoad(showName: String, title: String, genresList: List<String>, isDocuSeries: Boolean)
    fun trackSeriesScreenLoad(title: String, isDocuSeries: Boolean)
    fun trackDocumentaryScreenLoad(title: String, topicName: String)
    fun trackDownloadVideo(metaInfo: MetaInfo)
    fun trackMvpdCta(asset: MvpdPlacementType)
    fun trackEmailSignUp(
        email: String,
        subscriptionLocation: String,
        newsletterType: String,
        newsletterFormTypeName: String,
        newsletterFormTypeId: String
    )
    fun trackSeriesInfoSelect(title: String)
}
