// Stand-in for the older player library's player (package `player`; the decompiler also names it
// `c0`), over ContentPlayer's media3 engine: no ads are played, so there are no ad details to open.
package player

import com.prinoza.mobile.domain.boundaries.ILogger
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * The engine answers on the main looper, so the player's own calls stay there and nothing moves
 * to [workScheduler]; events reach the caller on [resultScheduler].
 */
class VideoPlayer(
    private val contentPlayer: ContentPlayer,
    private val eventSource: PlayerEventSource,
    private val workScheduler: Scheduler,
    private val resultScheduler: Scheduler,
    private val logger: ILogger
) {
    private val player get() = contentPlayer.playerWrapper.player

    /** Opens the playing ad's click-through; the stand-in plays no ads. */
    fun openAdDetails() = Unit

    /** Moves playback from [from] to [to] (milliseconds). */
    fun seek(from: Long, to: Long) {
        player.seekTo(to)
    }

    /** What the engine reports; errors are logged too. */
    fun events(): Observable<PlayerEvent> = eventSource.events()
        .doOnNext { if (it is PlayerEvent.ErrorDetected) logger.e("player: ${it.throwable}", true) }
        .observeOn(resultScheduler)

    /** Plays [url] from [positionMs]. */
    fun play(url: String, positionMs: Long) = contentPlayer.play(url, positionMs)

    fun resume() = player.play()

    fun pause() = player.pause()

    fun positionMs(): Long = player.currentPosition

    /** Disposing it releases the engine. */
    fun disposable(): Disposable = Disposables.fromAction { player.release() }
}
