/*
 * Gives Koin a DownloadVideoDetailsToDomainModel built with its no-argument constructor.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.download.DownloadVideoDetailsToDomainModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DownloadVideoDetailsToDomainModelDefinition : Function2<Scope, ParametersHolder, DownloadVideoDetailsToDomainModel> {
    /**
     * Each call returns a new instance, and the scope and parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadVideoDetailsToDomainModel =
        DownloadVideoDetailsToDomainModel()
}
