/*
 * Passes the repository's session, or its null, straight back as the result of the shared UseCase
 * base, so callers get exactly what TroubleshootingRepository.getSession stores, with no work of
 * its own in run.
 */
package com.prinoza.android.tveapps.core.domain.usecase.troubleshooting

import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingInfo
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The stored troubleshooting session; null when none was started. */
class GetTroubleshootingSessionUseCase(
    private val troubleshootingRepository: TroubleshootingRepository,
) : UseCase<Unit, TroubleshootingInfo?>() {
    override suspend fun run(params: Unit): TroubleshootingInfo? = troubleshootingRepository.getSession()
}
