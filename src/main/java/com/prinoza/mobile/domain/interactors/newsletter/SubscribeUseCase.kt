/*
 * Turns a subscription request into a use case. Callers pass a string map, which buildUseCase
 * forwards to ISubscriptionExecutor, and the thread arguments go to the UseCase base class.
 */
package com.prinoza.mobile.domain.interactors.newsletter

import com.prinoza.mobile.domain.boundaries.newsletter.ISubscriptionExecutor
import com.prinoza.mobile.domain.entities.newsletter.SubscriptionEntity
import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import com.prinoza.mobile.domain.interactors.UseCase
import io.reactivex.Observable

class SubscribeUseCase(val threadExecutor: ThreadExecutor, val postExecutionThread: PostExecutionThread, val subscriptionExecutor:ISubscriptionExecutor) : UseCase<Map<String, String>, SubscriptionEntity>(threadExecutor, postExecutionThread) {

    override fun buildUseCase(parameters: Map<String, String>): Observable<SubscriptionEntity> {
        // The map is passed on unchanged; its keys and values are not checked here.
        return subscriptionExecutor.subscribe(parameters)
    }
}
