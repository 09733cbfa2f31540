/*
 * Assembles the home screen in a fixed order: resolve the screen slug, read the current profile,
 * map the fetched screen together with the profile's first name, then pass the rows through the
 * series-banner update. A missing config or a banner update without data falls back to defaults,
 * while a failed screen fetch is not caught here.
 */
package com.prinoza.android.tveapps.core.domain.usecase.home

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetItemsWithSeriesBannerUpdatedUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import kotlinx.coroutines.flow.firstOrNull

/**
 * The home screen's rows: the screen named by the id given, else the config's home screen, else the
 * build's default home slug; the signed-in profile's first name titles the personal
 * recommendations, and series banners get their series' call to action.
 */
class GetHomeScreenDataUseCase(
    private val homeScreenRepository: HomeScreenRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val homeIndexDomainMapper: HomeIndexDomainMapper,
    private val buildProvider: BuildProvider,
    private val observeCurrentProfileUserUseCase: ObserveCurrentProfileUserUseCase,
    private val getItemsWithSeriesBannerUpdatedUseCase: GetItemsWithSeriesBannerUpdatedUseCase,
) : GetScreenUseCase() {

    override suspend fun run(params: Params): Result {
        // Only an empty id triggers the fallback chain; any non-empty id is used as given, even if
        // no such screen exists.
        val slug = params.id.ifEmpty {
            getConfigUseCase(Unit).getSafeData()?.brand?.screens?.homeScreenID ?: defaultSlug()
        }
        // Only the first emission of the profile flow is taken. An empty flow, missing data or a
        // user that is not a ProfileUser leaves the first name null.
        val user = observeCurrentProfileUserUseCase(Unit).firstOrNull()?.getSafeData()
        val items = homeIndexDomainMapper(
            HomeIndexDomainMapper.HomeIndexScreenData(
                homeScreenRepository.getHomeScreen(slug),
                (user as? ProfileUser)?.firstName
            )
        )
        // When the banner update yields no data, the mapped rows are returned unchanged rather
        // than failing the screen.
        val updated = getItemsWithSeriesBannerUpdatedUseCase(
            GetItemsWithSeriesBannerUpdatedUseCase.Params(items)
        ).getSafeData() ?: items
        return Result(items = updated)
    }

    /**
     * The build type alone picks between the two fixed slugs, used only when neither an id nor a
     * config screen is available.
     */
    private fun defaultSlug(): String =
        if (buildProvider.isSVODBuild()) "universal-home-screen-with-fc" else "web-streaming-and-mobile-home-screen-fc"
}
