// Stand-in for the older player library's engine wrapper (package `player`; the decompiler also
// names it `c0`): a media3 ExoPlayer drawn into the layout's exoplayer2 PlayerView surface.
package player

import android.content.Context
import android.view.SurfaceView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.prinoza.mobile.domain.boundaries.video.IContentDescription

/** The engine the player, its ads and its trackers share. */
interface PlayerWrapper {
    val player: ExoPlayer

    /** Plays [url] from [positionMs]. */
    fun load(url: String, positionMs: Long)

    fun positionMs(): Long
}

/**
 * Built on the main thread (the engine answers on its looper). The audio-description track that
 * [contentDescription] names is not told apart: the engine's default audio track plays.
 */
class ExoPlayerWrapper(
    context: Context,
    playerView: PlayerView?,
    private val qoSWrapper: QoSWrapper,
    private val contentDescription: IContentDescription
) : PlayerWrapper {
    override val player: ExoPlayer = ExoPlayer.Builder(context).build().apply {
        (playerView?.videoSurfaceView as? SurfaceView)?.let { setVideoSurfaceView(it) }
    }

    override fun load(url: String, positionMs: Long) {
        player.setMediaItem(MediaItem.fromUri(url), positionMs)
        player.prepare()
        qoSWrapper.startSession(player, url)
        player.play()
    }

    override fun positionMs(): Long = player.currentPosition
}
