/*
 * Chapter name, position and start time attached to chapter-start analytics.
 */
package com.prinoza.android.tveapps.base.feature.player

import com.prinoza.android.tveapps.utils.model.Second

data class ChapterInfo(
    val chapterName: String,
    val chapterPosition: Int,
    val chapterStartTime: Second
)
