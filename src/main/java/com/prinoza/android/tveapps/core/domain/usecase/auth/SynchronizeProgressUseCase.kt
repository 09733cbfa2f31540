package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Asks for watch progress to be synchronized (after a profile sign-in or sign-out): each call is
 * one request on [requests], which the screens that show progress observe to reload it.
 */
class SynchronizeProgressUseCase : CommonUseCase<Unit, Unit>() {

    override fun run(params: Unit) {
        _requests.tryEmit(Unit)
    }

    companion object {
        private val _requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val requests: SharedFlow<Unit> = _requests.asSharedFlow()
    }
}
