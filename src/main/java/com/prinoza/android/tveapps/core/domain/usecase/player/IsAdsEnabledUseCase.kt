/*
 * Combines a developer-options flag with the build type to decide whether ads play.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider

class IsAdsEnabledUseCase(
    private val buildProvider: BuildProvider,
    private val devOptionsRepository: DevOptionsRepository,
) : UseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean {
        val isEnable = devOptionsRepository.isAdsEnable()

        // True only if the flag is set and isSVODBuild is false, so such builds always get false.
        return isEnable && !buildProvider.isSVODBuild()
    }
}
