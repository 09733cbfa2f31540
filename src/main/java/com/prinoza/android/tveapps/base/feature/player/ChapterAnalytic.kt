/*
 * Contract for sending chapter progress events and finding the chapter at a playback position.
 * resetChapters clears what was sent so events can fire again.
 */
package com.prinoza.android.tveapps.base.feature.player

import com.prinoza.android.tveapps.utils.model.Second

interface ChapterAnalytic {

    fun checkChapterChange(
        progress: Second,
        state: AnalyticPlayerState
    )

    fun resetChapters()

    fun getCurrentChapterInfo(
        progress: Second,
        state: AnalyticPlayerState
    ): ChapterInfo?
}
