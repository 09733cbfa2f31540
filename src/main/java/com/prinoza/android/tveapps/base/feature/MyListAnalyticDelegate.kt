/*
 * Reports my-list additions and removals to analytics by building one event per call and passing
 * it to the injected AnalyticsManager.
 */
package com.prinoza.android.tveapps.base.feature

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

class MyListAnalyticDelegate(private val analyticsManager: AnalyticsManager) : MyListAnalytic {

  /**
   * Sends the item title, its content type converted by toAnalyticType, and the caller's screen
   * type, which may be null.
   */
  override fun trackAddToMyList(metaInfo: MetaInfo, analyticScreenType: String?) {
    analyticsManager.sendEvent(
      Event.AddToMyList(
        metaInfo.title,
        metaInfo.contentType.toAnalyticType(),
        analyticScreenType,
      )
    )
  }

  /**
   * Mirrors trackAddToMyList with the same three fields, but as a RemoveFromMyList event.
   */
  override fun trackRemoveFromMyList(metaInfo: MetaInfo, analyticScreenType: String?) {
    analyticsManager.sendEvent(
      Event.RemoveFromMyList(
        metaInfo.title,
        metaInfo.contentType.toAnalyticType(),
        analyticScreenType,
      )
    )
  }
}
