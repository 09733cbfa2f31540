/*
 * Gives Koin a ShowIndexDomainMapper, resolving all six constructor dependencies from the calling
 * scope and ignoring the parameters holder.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.show.ShowIndexDomainMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowIndexDomainMapperDefinition : Function2<Scope, ParametersHolder, ShowIndexDomainMapper> {
    /**
     * A dependency missing from the scope makes this call fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowIndexDomainMapper =
        ShowIndexDomainMapper(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
