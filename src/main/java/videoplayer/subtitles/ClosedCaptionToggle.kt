package videoplayer.subtitles

import androidx.media3.common.C
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/**
 * Turns the text (caption) tracks of the player's track selector on and off.
 */
class ClosedCaptionToggle(private val trackSelector: DefaultTrackSelector) {

    fun show() = setTextDisabled(false)

    fun hide() = setTextDisabled(true)

    private fun setTextDisabled(disabled: Boolean) {
        trackSelector.parameters = trackSelector.buildUponParameters()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, disabled)
            .build()
    }
}
