package com.prinoza.android.tveapps.core.domain.usecase.analytics

import com.prinoza.android.tveapps.core.data.repository.analytics.AnalyticsSetupStatusRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.StateFlow

/** Whether the analytics clients are set up, as it changes. */
class GetAnalyticsSetupStatusUseCase(
    private val repository: AnalyticsSetupStatusRepository,
) : FlowUseCase<Unit, Boolean> {
    override fun invoke(params: Unit): StateFlow<Boolean> = repository.isSetUp
}
