package com.prinoza.android.tveapps.core.domain.model.program

import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

/** One episode (or episode preview) as a series or season screen lists it. */
data class Episode(
    val id: String,
    val title: String,
    val description: String,
    val infoSubtitle: String,
    val previewTitle: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val progress: PercentProgress,
    val previewImage: String,
    val expireDays: Int,
    val behindWall: Boolean,
    val contentDescription: String,
    val metaInfo: MetaInfo
)
