/*
 * Keeps the app's main thread alive on API 30 and lower when MediaSession code throws an
 * IllegalArgumentException about an empty package name. It posts a block that runs the main looper
 * nested inside a try. Any exception matching that signature is logged, and play/pause is toggled
 * on the registered player. Any other exception is rethrown. The player is registered through
 * setActivePlayer and held weakly. Toggles closer together than DEBOUNCE_MS are dropped.
 */
package videoplayer

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.media3.common.Player

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * Fallback handler for MediaSession empty package name exceptions on API 30 and lower.
 *
 * This handler:
 * 1. Runs the main looper inside a loop that catches the MediaSession package name exception
 *    and rethrows anything else
 * 2. Toggles play/pause on the active player when such an exception is caught
 */
object MediaSessionFallbackHandler {

    /**
     * Minimum gap, in elapsed-realtime milliseconds, between two handled toggles.
     */
    private const val DEBOUNCE_MS = 500L

    /**
     * Guards install so that only one nested loop is ever posted, even if install is called again.
     */
    private var isInstalled = false
    private var lastHandledTime = 0L
    /**
     * A weak reference, so registering a player here does not keep it alive; passing null to
     * setActivePlayer clears it.
     */
    private var activePlayerRef: WeakReference<Player>? = null

    fun setActivePlayer(player: Player?) {
        activePlayerRef = player?.let { WeakReference(it) }
    }

    @Synchronized
    fun install() {
        if (isInstalled) return

        // Newer API levels return without posting anything and leave isInstalled false.
        if (Build.VERSION.SDK_INT > 30) {
            Timber.d("MediaSessionFallbackHandler not needed on API ${Build.VERSION.SDK_INT}")
            return
        }

        // Re-enter the main looper so exceptions thrown from it can be caught here
        val mainHandler = android.os.Handler(Looper.getMainLooper())
        // The posted block runs on the main thread and calls Looper.loop() again. Every later
        // message is therefore dispatched inside this try, and a matching exception no longer ends
        // the thread.
        mainHandler.post {
            while (true) {
                try {
                    Looper.loop()
                    // Looper.loop() returns only when the looper quits, so the outer loop ends
                    // with it.
                    break
                } catch (t: Throwable) {
                    if (isMediaSessionPackageNameException(t)) {
                        Timber.w(t, "Caught MediaSession empty package name exception, handling gracefully")
                        // The toggle is posted rather than called here, so it runs once
                        // Looper.loop() is re-entered on the next pass of the while loop.
                        mainHandler.post { togglePlayPause() }
                    } else {
                        throw t
                    }
                }
            }
        }

        // The flag is set as soon as the block is posted, before the block runs.
        isInstalled = true
        Timber.d("MediaSessionFallbackHandler installed for API ${Build.VERSION.SDK_INT}")
    }

    /**
     * Walks the cause chain. A link matches only if it is an IllegalArgumentException whose
     * message contains both "packageName" and "nonempty" and whose stack has a frame from one of
     * the listed MediaSession classes or a RemoteUserInfo constructor.
     */
    private fun isMediaSessionPackageNameException(throwable: Throwable): Boolean {
        var current: Throwable? = throwable
        while (current != null) {
            if (current is IllegalArgumentException) {
                if (current.message?.contains("packageName") == true &&
                    current.message?.contains("nonempty") == true) {
                    if (current.stackTrace.any {
                        it.className.contains("MediaSessionManager") ||
                        it.className.contains("MediaSessionCompat") ||
                        it.className.contains("MediaSessionLegacyStub") ||
                        (it.className.contains("RemoteUserInfo") && it.methodName == "<init>")
                    }) {
                        return true
                    }
                }
            }
            current = current.cause
        }
        return false
    }

    /**
     * Toggles play/pause on the active player, debounced by [DEBOUNCE_MS].
     */
    private fun togglePlayPause() {
        val now = SystemClock.elapsedRealtime()
        // For example, with a toggle handled at 10,000 ms, a call at 10,300 is skipped. A call at
        // 10,600 passes. Skipped calls do not move lastHandledTime.
        if (now - lastHandledTime < DEBOUNCE_MS) {
            Timber.d("MediaSessionFallback: Debounced, skipping")
            return // Debounce
        }
        lastHandledTime = now

        // Null when no player is registered or when the player has been garbage-collected.
        val player = activePlayerRef?.get()
        if (player != null) {
            try {
                val wasPlaying = player.isPlaying
                val playbackState = player.playbackState
                Timber.d("MediaSessionFallback: togglePlayPause - isPlaying=$wasPlaying, state=$playbackState")

                // Pause or play is issued only when the player reports COMMAND_PLAY_PAUSE as
                // available; otherwise only a warning is logged.
                if (wasPlaying) {
                    if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                        player.pause()
                        Timber.d("MediaSessionFallback: pause() called")
                    } else {
                        Timber.w("MediaSessionFallback: COMMAND_PLAY_PAUSE not available")
                    }
                } else {
                    if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                        player.play()
                        Timber.d("MediaSessionFallback: play() called")
                    } else {
                        Timber.w("MediaSessionFallback: COMMAND_PLAY_PAUSE not available")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "MediaSessionFallback: Error toggling play/pause")
            }
        } else {
            Timber.w("MediaSessionFallback: No active player to toggle play/pause")
        }
    }
}
