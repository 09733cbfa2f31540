package com.prinoza.android.tveapps.core.domain.usecase.analytics

import com.prinoza.android.tveapps.core.data.repository.analytics.AnalyticsSetupStatusRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Records whether the analytics clients are set up, so that waiting events may go. */
class SetAnalyticsSetupStatusUseCase(
    private val repository: AnalyticsSetupStatusRepository,
) : UseCase<Boolean, Unit>() {
    override suspend fun run(params: Boolean) = repository.setSetUp(params)
}
