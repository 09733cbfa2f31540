package com.prinoza.android.tveapps.base.feature

import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

/** My List add and remove tracking, as MyListAnalyticDelegate sends it. */
interface MyListAnalytic {
    fun trackAddToMyList(metaInfo: MetaInfo, analyticScreenType: String?)
    fun trackRemoveFromMyList(metaInfo: MetaInfo, analyticScreenType: String?)
}
