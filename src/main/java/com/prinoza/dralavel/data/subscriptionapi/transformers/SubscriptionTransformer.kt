/*
 * Maps the Gson subscription response to the domain SubscriptionEntity by copying status and code
 * unchanged; SubscriptionExecutor applies it to every response it passes on.
 */
package com.prinoza.dralavel.data.subscriptionapi.transformers

import com.prinoza.dralavel.data.EntityTransformer
import com.prinoza.dralavel.data.subscriptionapi.entities.Subscription
import com.prinoza.mobile.domain.entities.newsletter.SubscriptionEntity

class SubscriptionTransformer : EntityTransformer<SubscriptionEntity, Subscription> {

  override fun transform(subscription: Subscription): SubscriptionEntity {
    return SubscriptionEntity(subscription.status, subscription.code)
  }
}
