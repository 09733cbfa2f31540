/*
 * Runs four repository searches concurrently inside one coroutineScope, so a failure in any one of
 * them cancels the others and fails the whole search. Program hits are merged and mapped first,
 * topics are appended after them, and the search mapper receives the query together with the
 * combined list.
 */
package com.prinoza.android.tveapps.core.domain.usecase.search

import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.core.data.repository.movie.MovieRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.search.SearchDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Searches series, movies, specials and topics for the query at once and returns the hits, in that
 * order, as one grid; programs the mapper drops (no video) are left out. No hits gives an empty
 * grid.
 */
class SearchUseCase(
    private val movieRepository: MovieRepository,
    private val showRepository: ShowRepository,
    private val documentaryRepository: DocumentaryRepository,
    private val programDomainMapper: ProgramDomainMapper,
    private val topicDomainMapper: TopicDomainMapper,
    private val searchDomainMapper: SearchDomainMapper,
    private val buildProvider: BuildProvider,
) : UseCase<String, ListItem>() {

    override suspend fun run(params: String): ListItem = coroutineScope {
        // Only the series search can return null, so only it needs orEmpty; the other results are
        // already lists.
        val series = async { showRepository.search(params).orEmpty() }
        val movies = async { movieRepository.search(params) }
        val specials = async { documentaryRepository.searchSpecials(params) }
        val topics = async { documentaryRepository.searchTopics(params) }
        // Awaiting in this order does not serialize the searches, which are already running; it
        // only fixes the result order to series, movies, specials.
        val programs = (series.await() + movies.await() + specials.await())
            .mapNotNull { programDomainMapper(it to null) }
        // Each topic is mapped one to one, with none dropped, and placed after all the programs.
        searchDomainMapper(params to programs + topics.await().map { topicDomainMapper(it) })
    }
}
