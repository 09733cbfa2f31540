/*
 * Koin factory producing a ListMovieItemFragmentMapper that wraps the scope's default
 * MoviePreviewFragmentMapper; invoke uses an expression body, so its return type is inferred as
 * the concrete mapper.
 */
package graphql.inject

import graphql.core.mapper.fragment.ListMovieItemFragmentMapper
import graphql.core.mapper.fragment.MoviePreviewFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class ListMovieItemFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
        ListMovieItemFragmentMapper(
            scope.get(MoviePreviewFragmentMapper::class, null, null)
        )
}
