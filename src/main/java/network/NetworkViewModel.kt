package network

import com.prinoza.android.tveapps.core.data.repository.movie.MovieRepository
import com.prinoza.android.tveapps.core.domain.usecase.movie.GetAllTveMoviesUseCase
import com.prinoza.android.tveapps.data.movies.MoviesNetwork
import com.prinoza.android.tveapps.data.movies.MoviesScreenByNetwork
import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.mobile.domain.boundaries.ILogger
import graphql.core.model.AllMoviesFilteredByNetworkItem
import graphql.core.model.DynamicSectionAllMovies
import graphql.core.model.Movie

/**
 * The older movies screen's networks: each network's movie screen from the program's movie store,
 * at the config's slug for it (Lifetime falls back to the program's default; a network without a
 * slug is left out).
 */
class NetworkViewModel(
    private val appConfig: AppConfigRepository,
    private val logger: ILogger,
    private val movieRepository: MovieRepository,
) {
    suspend fun moviesByNetwork(): Map<String, List<MoviesScreenByNetwork>> {
        val slugs = mapOf(
            MoviesNetwork.LIFETIME.network to (appConfig.lifetimeMoviesSlug ?: GetAllTveMoviesUseCase.SLUG),
            MoviesNetwork.LMN.network to appConfig.LMNMoviesSlug,
        )
        return slugs.mapNotNull { (network, slug) ->
            if (slug == null) return@mapNotNull null
            val movies = movieRepository.getAllMovies(slug, network).flatMap { section ->
                when (section) {
                    is AllMoviesFilteredByNetworkItem -> section.items.orEmpty()
                    is DynamicSectionAllMovies -> section.items.orEmpty().filterNotNull()
                    else -> emptyList<Movie>()
                }
            }
            logger.d("$network movies: ${movies.size}", false)
            // The program's movie screens carry no featured tiles of the older tile model.
            network to listOf(MoviesScreenByNetwork(network, movies, emptyList()))
        }.toMap()
    }
}
