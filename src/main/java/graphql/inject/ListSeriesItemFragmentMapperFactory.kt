/*
 * Koin factory producing a ListSeriesItemFragmentMapper around the scope's default
 * SeriesPreviewFragmentMapper; the ParametersHolder argument is ignored and a new list mapper is
 * created per call.
 */
package graphql.inject

import graphql.core.mapper.fragment.ListSeriesItemFragmentMapper
import graphql.core.mapper.fragment.SeriesPreviewFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class ListSeriesItemFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
        ListSeriesItemFragmentMapper(
            scope.get(SeriesPreviewFragmentMapper::class, null, null)
        )
}
