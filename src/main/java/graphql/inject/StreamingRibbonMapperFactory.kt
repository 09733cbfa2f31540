/*
 * Returns a new StreamingRibbonMapper from its no-argument constructor; the scope and params
 * arguments go unused, so nothing else has to be registered.
 */
package graphql.inject

import graphql.core.mapper.StreamingRibbonMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StreamingRibbonMapperFactory : Function2<Scope, ParametersHolder, StreamingRibbonMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StreamingRibbonMapper {
        return StreamingRibbonMapper()
    }
}
