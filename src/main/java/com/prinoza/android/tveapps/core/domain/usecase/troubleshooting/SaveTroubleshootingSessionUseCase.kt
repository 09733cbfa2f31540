/*
 * Passes a TroubleshootingInfo straight to the troubleshooting repository's saveSession and
 * returns Unit.
 */
package com.prinoza.android.tveapps.core.domain.usecase.troubleshooting

import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingInfo
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/**
 * The input type is TroubleshootingInfo itself, not a nested Params class as in the terms use
 * cases.
 */
class SaveTroubleshootingSessionUseCase(
    private val troubleshootingRepository: TroubleshootingRepository
) : UseCase<TroubleshootingInfo, Unit>() {
    /**
     * The session goes unchanged to saveSession; the repository defines what it means.
     */
    override suspend fun run(params: TroubleshootingInfo) {
        troubleshootingRepository.saveSession(params)
    }
}
