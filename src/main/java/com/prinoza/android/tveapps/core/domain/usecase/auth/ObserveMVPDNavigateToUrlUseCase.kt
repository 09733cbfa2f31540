package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The pages the TV-provider (MVPD) sign-in asks to open, as they come: the sign-in flow posts each
 * with [navigateTo], and the provider screens open what they observe here.
 */
class ObserveMVPDNavigateToUrlUseCase : FlowUseCase<Unit, String> {

    override fun invoke(params: Unit): Flow<String> = urls.asSharedFlow()

    companion object {
        private val urls = MutableSharedFlow<String>(extraBufferCapacity = 1)

        fun navigateTo(url: String) {
            urls.tryEmit(url)
        }
    }
}
