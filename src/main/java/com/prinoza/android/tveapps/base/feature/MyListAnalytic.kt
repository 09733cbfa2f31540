package com.prinoza.android.tveapps.base.feature

import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

/** Reports My List additions and removals (MyListAnalyticDelegate, the detail analytic delegate). */
interface MyListAnalytic {
    fun trackAddToMyList(metaInfo: MetaInfo, analyticScreenType: String?)

    fun trackRemoveFromMyList(metaInfo: MetaInfo, analyticScreenType: String?)
}
