/*
 * Returns the string from the terms repository's getTOUJson as is; Params has no fields, so any
 * instance works.
 */
package com.prinoza.android.tveapps.core.domain.usecase.terms

import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetTOUJsonUseCase(
    private val termsRepository: TermsRepository
) : UseCase<GetTOUJsonUseCase.Params, String>() {

    class Params

    override suspend fun run(params: Params): String {
        return termsRepository.getTOUJson()
    }
}
