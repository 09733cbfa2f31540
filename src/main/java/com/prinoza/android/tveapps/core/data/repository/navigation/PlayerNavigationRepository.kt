/*
 * Passes player launch parameters to observers through one state flow. emit wraps each Params in a
 * SingleEvent, and observe hands out a read-only view, so only the latest command is held.
 */
package com.prinoza.android.tveapps.core.data.repository.navigation

import com.prinoza.android.tveapps.core.common.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlayerNavigationRepository {

    data class Params(
        val videoId: String,
        val title: String,
        val showName: String,
        val episode: String,
        val info: String,
        val genres: String,
        val startFromBeginning: Boolean,
        val viewedFrom: String,
        val resumeTime: String?,
        val sponsorImg: String,
        val sponsorText: String,
        val playlistSlug: String?,
        val disableContinuousPlay: Boolean,
    )

    /**
     * Starts as null, so a collector that subscribes before any emit first receives null.
     */
    private val playerNavParams: MutableStateFlow<SingleEvent<Params>?> =
        MutableStateFlow(null)

    internal suspend fun emit(command: Params) {
        playerNavParams.emit(SingleEvent(command))
    }

    fun observe(): StateFlow<SingleEvent<Params>?> {
        return playerNavParams.asStateFlow()
    }
}
