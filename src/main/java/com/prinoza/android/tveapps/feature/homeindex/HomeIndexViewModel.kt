/*
 * Home-screen variant of the shared index view model. It forwards every dependency to
 * IndexViewModel and overrides a few presentation settings plus the screen-data hook. Each time
 * screen data loads, it scans the items and records whether a non-empty My List playlist and a
 * non-empty continue-watching section are present. It then hands the result to the base
 * implementation. The carousel is fixed to the hero-centered type, and the read-more card and
 * sponsor logo are switched on.
 */
package com.prinoza.android.tveapps.feature.homeindex

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.component.card.priority.carousel.CarouselType
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.Playlist
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.FilterByGenresUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetPromoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.home.GetHomeScreenDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.feature.index.IndexViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider

class HomeIndexViewModel(
    getHomeScreenDataUseCase: GetHomeScreenDataUseCase,
    addToMyListUseCase: AddToMyListUseCase,
    removeFromMyListUseCase: RemoveFromMyListUseCase,
    filterByGenresUseCase: FilterByGenresUseCase,
    analyticsManager: AnalyticsManager,
    existInMyListUseCase: ExistInMyListUseCase,
    resProvider: ResProvider,
    getSeriesContinueWatchVideoUseCase: GetSeriesContinueWatchVideoUseCase,
    configRepository: ConfigRepository,
    buildProvider: BuildProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    getPromoUseCase: GetPromoUseCase,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    getMyListUseCase: GetMyListUseCase,
    getLastProviderUseCase: GetLastProviderUseCase
) : IndexViewModel(
    getHomeScreenDataUseCase,
    addToMyListUseCase,
    removeFromMyListUseCase,
    existInMyListUseCase,
    filterByGenresUseCase,
    analyticsManager,
    resProvider,
    configRepository,
    getSeriesContinueWatchVideoUseCase,
    buildProvider,
    isUserSignInIntoProfileUseCase,
    getPromoUseCase = getPromoUseCase,
    observeCurrentUserUseCase = observeCurrentUserUseCase,
    getMyListUseCase = getMyListUseCase,
    getLastProviderUseCase = getLastProviderUseCase
) {
    /**
     * Starts false and is overwritten on every onScreenDataLoaded call. It is true only when some
     * continue-watching section in the loaded items has at least one entry.
     */
    override var continueWatchingPresent: Boolean = false

    /**
     * Starts false and is recomputed on every screen-data load. It is true only for a My List
     * playlist that holds at least one item.
     */
    override var myListPresent: Boolean = false

    override val carouselType: CarouselType
        get() = CarouselType.HERO_CENTERED

    override val enableReadMoreCard: Boolean = true

    override val displaySponsorLogo: Boolean = true

    override suspend fun onScreenDataLoaded(
        result: GetScreenUseCase.Result,
        setOnScreenReadyEvent: Boolean
    ) {
        // A match needs all three: the item is a Playlist, its type is MyList, and it is a
        // StandardSection or BoxArtSection with items. A MyList playlist whose section has zero
        // items, or that is neither section kind, leaves both safe casts null or empty and counts
        // as false. An empty item list also gives false.
        myListPresent = result.items.any {
            if (it is Playlist && it.playlistType is PlaylistType.MyList) {
                val standardSection = it as? ListItem.StandardSection
                val boxArtSection = it as? ListItem.BoxArtSection
                standardSection?.items?.isNotEmpty() == true || boxArtSection?.items?.isNotEmpty() == true
            } else {
                false
            }
        }
        continueWatchingPresent = result.items.any {
            it is ListItem.ContinueWatchingSection && it.items.isNotEmpty()
        }
        // Both flags are set before delegating, so anything the base implementation reads from
        // them during this call sees values for the current result.
        super.onScreenDataLoaded(result, setOnScreenReadyEvent)
    }
}
