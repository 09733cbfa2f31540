package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerControlView
import androidx.mediarouter.app.MediaRouteButton
import kotlin.time.Duration

/**
 * The player's controller: a media3 PlayerControlView whose layout (controller_layout_id in the
 * player layout) is the VOD or the FAST control layout. The screens drive it only through these
 * members.
 */
@UnstableApi
abstract class BaseControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PlayerControlView(context, attrs) {

    /** Receives the viewer's scrubbing on the time bar. */
    interface Listener {
        fun onScrubStart()
        fun onScrubMove(position: Long)
        fun onScrubStop()
    }

    /** What the controls show of the playing video or channel program. */
    data class Data(
        val title: String,
        val episodeName: String,
        val seasonAndEpisode: String,
        val rating: String?,
        val logo: String,
    )

    abstract var listener: Listener?
    abstract var muteClick: ((Boolean) -> Unit)?
    abstract var showButtons: Boolean
    abstract var isCcEnabled: Boolean
    abstract var isCCAvailable: Boolean
    abstract var sponsor: String
    abstract val title: TextView?
    abstract val episodeNumber: TextView?
    abstract val episodeTitle: TextView?
    abstract val menuButton: ImageButton?
    abstract val chromeCast: MediaRouteButton?
    abstract val upNextView: ComposeView?

    abstract fun setVideoInfo(data: Data)
    abstract fun enableLiveTVMode(value: Boolean)
    abstract fun setLiveTvSlots(startTime: String, endTime: String)
    abstract fun setLiveTvProgress(progress: Float)
    abstract fun setMute(value: Boolean)
    abstract fun setOnCcClickListener(onClick: () -> Unit)
    abstract fun setMaximiseClickListener(onClick: () -> Unit)
    abstract fun setMinimiseClickListener(onClick: () -> Unit)
    abstract fun setMinMaxButtonsVisibility(maximize: Boolean)
    abstract fun setCloseListener(onClick: () -> Unit)
    abstract fun setOptionsClick(onClick: () -> Unit)
    abstract fun setCuePointsInMs(cuePoints: List<Long>)
    abstract fun setDuration(duration: Duration)
    abstract fun setRemainingTime(remainingTime: Duration)
    abstract fun hideEmptyTextViews()
}
