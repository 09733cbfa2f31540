/*
 * Fetches the latest terms version and saves it as the accepted one, returning true even when the
 * lookup failed.
 */
package com.prinoza.android.tveapps.core.domain.usecase.terms

import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import java.util.concurrent.CancellationException

class AcceptTermsUseCase(
    private val termsRepository: TermsRepository
) : UseCase<AcceptTermsUseCase.Params, Boolean>() {

    class Params

    override suspend fun run(params: Params): Boolean {
        val version = try {
            termsRepository.getLatestTermsVersion()
        } catch (e: Exception) {
            // Rethrows cancellation so the coroutine stops rather than saving the fallback.
            if (e is CancellationException) throw e
            "" // Default to empty string if the lookup fails
        }
        termsRepository.saveAcceptedTermsVersion(version)
        return true
    }
}
