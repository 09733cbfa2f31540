/*
 * Contract for session-level video analytics: start with a URL and cmpId, update on each progress
 * tick, and end with the final player state.
 */
package com.prinoza.android.tveapps.base.feature.player

import com.prinoza.android.tveapps.utils.model.Second

interface VideoSessionAnalytic {

    fun startSession(
        url: String,
        state: AnalyticPlayerState,
        cmpId: String?
    )

    fun endSession(
        state: AnalyticPlayerState
    )

    fun updateVideoState(
        progress: Second,
        state: AnalyticPlayerState
    )
}
