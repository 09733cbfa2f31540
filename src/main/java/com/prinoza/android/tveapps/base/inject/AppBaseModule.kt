package com.prinoza.android.tveapps.base.inject

import com.prinoza.android.tveapps.base.feature.MyListAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import org.koin.dsl.module

/** The shared (base) screens' analytics helpers, one per screen that asks. */
val appBaseModule = module {
    factory { MyListAnalyticDelegate(get()) }
    factory { DetailScreenAnalyticDelegate(get(), get(), get()) }
}
