// Stand-in for the older player library's player (package `player`; the decompiler also names it
// `c0`), over a media3 Player: no ads are played, so there are no ad details to open.
package player

import androidx.media3.common.Player

class VideoPlayer(private val player: Player) {
    /** Opens the playing ad's click-through; the stand-in plays no ads. */
    fun openAdDetails() = Unit

    /** Moves playback from [from] to [to] (milliseconds). */
    fun seek(from: Long, to: Long) {
        player.seekTo(to)
    }
}
