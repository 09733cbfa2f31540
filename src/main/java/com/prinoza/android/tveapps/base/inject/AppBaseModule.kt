package com.prinoza.android.tveapps.base.inject

import com.prinoza.android.tveapps.base.feature.MyListAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.player.ChapterAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.player.VideoSessionAnalytic
import com.prinoza.android.tveapps.base.feature.player.VideoSessionAnalyticImpl
import org.koin.dsl.module

/** The shared (base) screens' analytics helpers, one per screen that asks. */
val appBaseModule = module {
    factory { MyListAnalyticDelegate(get()) }
    factory { DetailScreenAnalyticDelegate(get(), get(), get()) }
    // The player's session and chapter analytics keep one playback's state each.
    factory<VideoSessionAnalytic> { VideoSessionAnalyticImpl(get()) }
    factory { ChapterAnalyticDelegate(get()) }
}
