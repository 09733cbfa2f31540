package com.prinoza.android.tveapps.core.data.repository.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the analytics clients are set up in this process, so that events wait for it. */
class AnalyticsSetupStatusRepository {
    private val state = MutableStateFlow(false)

    val isSetUp: StateFlow<Boolean> = state.asStateFlow()

    fun setSetUp(done: Boolean) {
        state.value = done
    }
}
