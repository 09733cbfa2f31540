/*
 * Calls the troubleshooting repository's disableTroubleshooting with no input and no result; the
 * repository decides what disabling involves, and this class adds no checks.
 */
package com.prinoza.android.tveapps.core.domain.usecase.troubleshooting

import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class DisableTroubleshootingLoggingUseCase(
    private val troubleshootingRepository: TroubleshootingRepository
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        troubleshootingRepository.disableTroubleshooting()
    }
}
