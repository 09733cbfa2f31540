/*
 * Builds the list of deep-link matchers for the running build. An SVOD build gets four base
 * matchers plus extra detail matchers chosen by brand, and any other build gets a fixed set of
 * seven TVE matchers. Every matcher receives the scheme from the injected LinkProvider, and every
 * TVE matcher except the hub one also gets the build's application id. Matchers that look up
 * content take their use cases or repository from Koin through get(). Nothing is cached, so each
 * call builds fresh matchers and resolves those dependencies again.
 */
package com.prinoza.android.tveapps.deeplink

import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetMovieDetailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetEpisodeUseCase
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.MainDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.MovieDetailDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.svod.SvodPlaylistDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.svod.SvodSelectDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.svod.SvodSeriesDetailDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.svod.SvodSpecialDetailDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.svod.SvodTopicDetailDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.svod.SvodVideoDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.detail.TVEDetailDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.detail.TVEDetailExpandDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.hub.TVEHubDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.playlist.TVEPlaylistDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.select.TVESelectDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.select.TVEVideoPlayerDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.matcher.tve.tabs.TVETabsDeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.provider.DeeplinkMatchersProvider
import com.prinoza.android.tveapps.deeplink.provider.LinkProvider
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so the get() calls below can resolve use cases from the Koin container;
 * the two constructor values are the only dependencies passed in directly.
 */
class DeeplinkMatchersProviderImpl(
    private val buildProvider: BuildProvider,
    private val linkProvider: LinkProvider,
) : KoinComponent, DeeplinkMatchersProvider {

    /**
     * The choice rests only on isSVODBuild(). The brand is read only inside the SVOD branch, so it
     * has no effect on TVE builds.
     */
    override fun getDeeplinkMatchers(): List<DeeplinkMatcher> {
        return if (buildProvider.isSVODBuild()) {
            getSvodDeeplinkMatchers()
        } else {
            getTveDeeplinkMatchers()
        }
    }

    private fun getSvodDeeplinkMatchers(): List<DeeplinkMatcher> {
        // The list is mutable so the brand checks can append to it, and the four base matchers
        // always come first. SvodVideoDeeplinkMatcher and SvodSelectDeeplinkMatcher each make
        // their own get() call for GetVodVideoDetailsUseCase, so whether they share one instance
        // depends on the Koin definition.
        val deeplinks = mutableListOf<DeeplinkMatcher>(
            MainDeeplinkMatcher(scheme = linkProvider.scheme),
            SvodVideoDeeplinkMatcher(
                scheme = linkProvider.scheme,
                getVodVideoDetailsUseCase = get<GetVodVideoDetailsUseCase>(),
            ),
            SvodPlaylistDeeplinkMatcher(scheme = linkProvider.scheme),
            SvodSelectDeeplinkMatcher(
                scheme = linkProvider.scheme,
                getEpisodeUseCase = get<GetEpisodeUseCase>(),
                getVodVideoDetailsUseCase = get<GetVodVideoDetailsUseCase>(),
                getMovieDetailUseCase = get<GetMovieDetailUseCase>(),
            ),
        )
        // These are three separate ifs rather than else-if, but each compares the brand to a
        // different constant, so at most one of them adds matchers. Any other brand keeps only the
        // four base matchers. All three branches add SvodSeriesDetailDeeplinkMatcher.
        if (buildProvider.brand == Brand.LMC){
            deeplinks.add(SvodSeriesDetailDeeplinkMatcher(scheme = linkProvider.scheme))
            deeplinks.add(MovieDetailDeeplinkMatcher(scheme = linkProvider.scheme))
        }
        if (buildProvider.brand == Brand.HISTORYVAULT){
            deeplinks.add(SvodSeriesDetailDeeplinkMatcher(scheme = linkProvider.scheme))
            // This is the only matcher here that gets a repository, DocumentaryRepository, from
            // Koin.
            deeplinks.add(SvodTopicDetailDeeplinkMatcher(scheme = linkProvider.scheme, documentaryRepository = get<DocumentaryRepository>()))
            deeplinks.add(SvodSpecialDetailDeeplinkMatcher(scheme = linkProvider.scheme))
        }
        if (buildProvider.brand == Brand.CRIMECENTRAL){
            deeplinks.add(SvodSeriesDetailDeeplinkMatcher(scheme = linkProvider.scheme))
            deeplinks.add(SvodSpecialDetailDeeplinkMatcher(scheme = linkProvider.scheme))
        }
        return deeplinks
    }

    private fun getTveDeeplinkMatchers(): List<DeeplinkMatcher> {
        // The list is typed to TVEBaseDeeplinkMatcher and returned as List<DeeplinkMatcher>. This
        // compiles because Kotlin's read-only List is covariant and TVEBaseDeeplinkMatcher is a
        // DeeplinkMatcher. TVESelectDeeplinkMatcher and TVEVideoPlayerDeeplinkMatcher take the
        // same three use cases.
        return mutableListOf<TVEBaseDeeplinkMatcher>(
            TVETabsDeeplinkMatcher(
                scheme = linkProvider.scheme,
                applicationId = buildProvider.applicationId
            ),
            TVESelectDeeplinkMatcher(
                scheme = linkProvider.scheme,
                applicationId = buildProvider.applicationId,
                getEpisodeUseCase = get<GetEpisodeUseCase>(),
                observeCurrentUserUseCase = get<ObserveCurrentUserUseCase>(),
                getVodVideoDetailsUseCase = get<GetVodVideoDetailsUseCase>()
            ),
            TVEDetailExpandDeeplinkMatcher(
                scheme = linkProvider.scheme,
                applicationId = buildProvider.applicationId
            ),
            TVEDetailDeeplinkMatcher(
                scheme = linkProvider.scheme,
                applicationId = buildProvider.applicationId
            ),
            TVEVideoPlayerDeeplinkMatcher(
                scheme = linkProvider.scheme,
                applicationId = buildProvider.applicationId,
                getEpisodeUseCase = get<GetEpisodeUseCase>(),
                observeCurrentUserUseCase = get<ObserveCurrentUserUseCase>(),
                getVodVideoDetailsUseCase = get<GetVodVideoDetailsUseCase>()
            ),
            TVEPlaylistDeeplinkMatcher(
                scheme = linkProvider.scheme,
                applicationId = buildProvider.applicationId
            ),
            TVEHubDeeplinkMatcher(
                scheme = linkProvider.scheme,
            )
        )
    }
}
