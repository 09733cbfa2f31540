package com.prinoza.android.tveapps.component.card

import android.os.Parcelable
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import kotlinx.parcelize.Parcelize

/** What a continue-watching card shows; the composable of the same name draws it. */
object ContinueWatchingCard {
    /**
     * Three lines of text, the image and its placeholder, a lock badge instead of the play badge
     * when [isLocked], and the progress bar when there is progress.
     */
    @Parcelize
    data class Data(
        val slot1: String,
        val slot2: String,
        val slot3: String,
        val previewUrl: String,
        val placeholderUrl: String? = null,
        val isLocked: Boolean,
        val progress: PercentProgress = PercentProgress(),
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo,
    ) : Parcelable

    /** An empty card, shown until a list binds its item. */
    val defaultData = Data("", "", "", "", null, false, metaInfo = MetaInfo.EMPTY, analyticInfo = AnalyticInfo.EMPTY)
}
