// Stand-in for the older player library's player (package `player`; the decompiler also names it
// `c0`), over a media3 Player: no ads are played, so there are no ad details to open.
package player

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class VideoPlayer(private val player: Player) {
    /** Opens the playing ad's click-through; the stand-in plays no ads. */
    fun openAdDetails() = Unit

    /** Moves playback from [from] to [to] (milliseconds). */
    fun seek(from: Long, to: Long) {
        player.seekTo(to)
    }

    /** What the engine reports: play or pause asked, buffering, the end and errors. */
    fun events(): Observable<PlayerEvent> = Observable.create { emitter ->
        val listener = object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                emitter.onNext(if (playWhenReady) PlayerEvent.Play else PlayerEvent.Pause)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> emitter.onNext(PlayerEvent.Buffering)
                    Player.STATE_ENDED -> emitter.onNext(PlayerEvent.Complete)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                emitter.onNext(PlayerEvent.ErrorDetected(error))
            }
        }
        player.addListener(listener)
        emitter.setCancellable { player.removeListener(listener) }
    }

    /** Plays [url] from [positionMs]. */
    fun play(url: String, positionMs: Long) {
        player.setMediaItem(MediaItem.fromUri(url), positionMs)
        player.prepare()
        player.play()
    }

    fun resume() = player.play()

    fun pause() = player.pause()

    fun positionMs(): Long = player.currentPosition

    /** Disposing it releases the engine. */
    fun disposable(): Disposable = Disposables.fromAction { player.release() }
}
