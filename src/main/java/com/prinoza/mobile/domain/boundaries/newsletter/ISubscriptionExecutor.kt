/*
 * Domain boundary for subscribing with a string parameter map; SubscriptionExecutor implements it.
 */
package com.prinoza.mobile.domain.boundaries.newsletter

import com.prinoza.mobile.domain.entities.newsletter.SubscriptionEntity

import io.reactivex.Observable

interface ISubscriptionExecutor {

  fun subscribe(parameters: Map<String, String>): Observable<SubscriptionEntity>
}
