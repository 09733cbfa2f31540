/*
 * Resolves a universal-search URI into a WatchItem. URIs that match the brand's v2 pattern are
 * split into a content type and an id, sent to the show or program-detail repository by type, and
 * the result is mapped through ProgramDomainMapper. Any other URI is looked up whole through
 * ProgramRepository and mapped the same way. A null result from the v2 path is reported to
 * ErrorReporting before it is returned, while a null from the v1 path is returned without a
 * report.
 */
package com.prinoza.android.tveapps.core.domain.usecase.universalsearch

import com.prinoza.android.tveapps.core.data.repository.detail.ProgramDetailRepository
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.program.ProgramRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import graphql.core.model.Program

class GetProgramByUriUseCase(
    private val programRepository: ProgramRepository,
    private val showRepository: ShowRepository,
    private val programDetailRepository: ProgramDetailRepository,
    private val buildProvider: BuildProvider,
    private val mapper: ProgramDomainMapper,
    private val errorReporting: ErrorReporting
) : UseCase<GetProgramByUriUseCase.Params, WatchItem?>() {

    data class Params(val uri: String)

    private val v2FeedRegex = "^${buildProvider.brand.name}://(episodes|movies|specials|series)/([a-z0-9]+)$".toRegex(RegexOption.IGNORE_CASE)

    override suspend fun run(params: Params): WatchItem? {
        return if (params.uri.matches(v2FeedRegex)) {
            handleV2FeedUri(params.uri).also {
                if (it == null) {
                    errorReporting.reportError(UniversalSearchException("Failed to fetch program by uri: ${params.uri}"))
                }
            }
        } else {
            handleV1FeedUri(params.uri)
        }
    }

    /**
     * Format: <brand>://<episodes|movies|specials|series>/<id>
     */
    private suspend fun handleV2FeedUri(uri: String): WatchItem? {
        // The regex is run again here to pull out its two groups; the early null return covers a
        // URI that does not match.
        val (type, id) = v2FeedRegex.find(uri)?.destructured ?: return null
        return when (type) {
            "episodes" -> showRepository.getEpisode(id)
            "series" -> showRepository.getSeries(id)
            "movies" -> programDetailRepository.fetchMovieDetail(id)
            "specials" -> programDetailRepository.fetchSpecialDetail(id)
            else -> null
        }?.let { mapper.invoke(it to null) }
    }

    /**
     * Any uri not matching the v2 format is looked up as a whole.
     */
    private suspend fun handleV1FeedUri(uri: String): WatchItem? {
        return programRepository.getProgramByUri(uri)?.let { mapper.invoke(it to null) }
    }
}
