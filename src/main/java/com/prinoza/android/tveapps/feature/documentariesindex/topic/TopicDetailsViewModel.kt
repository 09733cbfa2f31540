/*
 * The topic view model hands the topic slug to the base index view model as its screen id, so the
 * shared load runs GetTopicDetailsUseCase, which fills the base's screen use case parameter, with
 * that slug. It passes null where the base takes a genre filter use case and overrides
 * filterItems, so each filter tab's rows come from FilterTopicsUseCase instead. topicTitle stays a
 * public property of this class and is not handed to the base.
 */
package com.prinoza.android.tveapps.feature.documentariesindex.topic

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.feature.index.IndexViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.common.GetPromoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.documentary.FilterTopicsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.documentary.GetTopicDetailsUseCase

/**
 * One documentary topic: the topic's screen, loaded by its slug, with tabs filtered by topic tab
 * rather than by genre.
 */
class TopicDetailsViewModel(
    val topicTitle: String,
    topicSlug: String,
    getTopicDetailsUseCase: GetTopicDetailsUseCase,
    addToMyListUseCase: AddToMyListUseCase,
    removeFromMyListUseCase: RemoveFromMyListUseCase,
    existInMyListUseCase: ExistInMyListUseCase,
    private val filterTopicsUseCase: FilterTopicsUseCase,
    analyticsManager: AnalyticsManager,
    resProvider: ResProvider,
    configRepository: ConfigRepository,
    getSeriesContinueWatchVideoUseCase: GetSeriesContinueWatchVideoUseCase,
    buildProvider: BuildProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    getPromoUseCase: GetPromoUseCase,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    getMyListUseCase: GetMyListUseCase,
    getLastProviderUseCase: GetLastProviderUseCase,
) : IndexViewModel(
    getTopicDetailsUseCase,
    addToMyListUseCase,
    removeFromMyListUseCase,
    existInMyListUseCase,
    null,
    analyticsManager,
    resProvider,
    configRepository,
    getSeriesContinueWatchVideoUseCase,
    buildProvider,
    isUserSignInIntoProfileUseCase,
    screenId = topicSlug,
    getPromoUseCase = getPromoUseCase,
    observeCurrentUserUseCase = observeCurrentUserUseCase,
    getMyListUseCase = getMyListUseCase,
    getLastProviderUseCase = getLastProviderUseCase
) {

    /**
     * Reached through getFilteredItems for each filter tab, with the rows of the last successful
     * load. When getSafeData gives null, the tab falls back to every loaded row unfiltered rather
     * than showing an empty tab.
     */
    override fun filterItems(items: List<ListItem>, filter: String): List<ListItem> =
        filterTopicsUseCase(FilterTopicsUseCase.Params(items, filter)).getSafeData() ?: items
}
