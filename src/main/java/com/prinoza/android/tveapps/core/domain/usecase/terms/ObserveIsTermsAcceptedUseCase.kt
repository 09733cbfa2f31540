package com.prinoza.android.tveapps.core.domain.usecase.terms

import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the terms version the user accepted is the one the config asks for, as it changes. */
class ObserveIsTermsAcceptedUseCase(private val termsRepository: TermsRepository) : FlowUseCase<Unit, Boolean> {
    override fun invoke(params: Unit): Flow<Boolean> =
        termsRepository.acceptedTermsVersion.map { it != null && it == termsRepository.getLatestTermsVersion() }
}
