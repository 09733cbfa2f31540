/*
 * Implements the domain subscribe call. It sends the parameter map to the subscription service,
 * turns an empty response into an error, and converts each response through the transformer.
 */
package com.prinoza.dralavel.data.subscriptionapi.executors

import com.prinoza.dralavel.data.subscriptionapi.SubscriptionServiceApi
import com.prinoza.dralavel.data.subscriptionapi.transformers.SubscriptionTransformer
import com.prinoza.mobile.domain.boundaries.newsletter.ISubscriptionExecutor
import com.prinoza.mobile.domain.entities.newsletter.SubscriptionEntity

import io.reactivex.Observable

class SubscriptionExecutor(
  private val subscriptionServiceApi: SubscriptionServiceApi,
  private val subscriptionTransformer: SubscriptionTransformer
) : ISubscriptionExecutor {

  /**
   * The null filter runs before switchIfEmpty, so a stream whose every item is dropped also ends
   * in the "Response is empty" error instead of just completing.
   */
  override fun subscribe(parameters: Map<String, String>): Observable<SubscriptionEntity> =
      subscriptionServiceApi.subscribe(parameters).filter { it != null }
        .switchIfEmpty(Observable.error(Error("Response is empty")))
        .map { subscriptionTransformer.transform(it) }
}
