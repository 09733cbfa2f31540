/*
 * Calls the terms repository's clear with no input and no result, so callers pass Unit and get
 * Unit.
 */
package com.prinoza.android.tveapps.core.domain.usecase.terms

import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class ClearTermsUseCase(
    private val termsRepository: TermsRepository
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        termsRepository.clear()
    }
}
