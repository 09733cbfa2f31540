/*
 * Describes one streaming ribbon, with image URLs, text, ids, target and analytics data.
 */
package com.prinoza.android.tveapps.core.domain.model.streamingribbon

import android.os.Parcelable
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreamingRibbon(
    val mobileImageUrl: String?,
    val imageUrl: String?,
    val text: String?,
    val id: String?,
    val slug: String?,
    val target: StreamingRibbonTargetType?,
    val type: RibbonType? = RibbonType.UNKNOWN,
    val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
    val sponsorLogoUrl: String? = null,
): Parcelable
