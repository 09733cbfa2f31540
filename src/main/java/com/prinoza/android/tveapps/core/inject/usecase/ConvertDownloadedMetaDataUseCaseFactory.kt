/*
 * Builds a ConvertDownloadedMetaDataUseCase around the DownloadsRepository resolved from the Koin
 * scope, creating a new use case on each call.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.usecase.downloads.ConvertDownloadedMetaDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConvertDownloadedMetaDataUseCaseFactory : (Scope, ParametersHolder) -> ConvertDownloadedMetaDataUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConvertDownloadedMetaDataUseCase {
        // Koin throws here if no DownloadsRepository is defined in or visible from this scope.
        val downloadsRepository = scope.get<DownloadsRepository>()
        return ConvertDownloadedMetaDataUseCase(downloadsRepository)
    }
}
