package com.prinoza.android.tveapps.core.domain.usecase

import kotlinx.coroutines.flow.Flow

/** A use case that observes: invoke() returns a flow of results. */
interface FlowUseCase<in P, out R> {
    operator fun invoke(params: P): Flow<R>
}
