/*
 * Relays every player event into messages and turns each PlayerState into a status text and a
 * player command. render first picks at most one message, then starts, resumes or pauses playback.
 * playingUrl remembers the last started URL, so a repeated Playing state for it resumes rather
 * than restarts.
 */
package playerscreen

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.prinoza.history.watch.R
import io.reactivex.subjects.PublishSubject
import player.CapabilityState
import player.ErrorState
import player.PlayerEvent
import player.PlayerState
import player.PlayerStatus
import player.VideoPlayer
import java.util.concurrent.TimeUnit

/**
 * The older player's screen: passes on what the player reports as [messages], and draws each
 * state: starts a newly loaded video from its saved progress, plays or pauses it, and shows why it
 * cannot play.
 */
class VideoPlayerUI(private val activity: Activity, private val videoPlayer: VideoPlayer) {

    val messages: PublishSubject<PlayerEvent> = PublishSubject.create()

    private var playingUrl: String? = null

    init {
        videoPlayer.events().subscribe(messages::onNext)
    }

    fun render(state: PlayerState) {
        // Order matters: any error outranks a capability problem, and a too-many-streams error
        // keeps its own text.
        val message = when {
            state.error is ErrorState.TooManyStreams -> (state.error as ErrorState.TooManyStreams).message
            state.error != null -> activity.getString(R.string.default_error_title_text)
            state.capability == CapabilityState.NoNetwork -> activity.getString(R.string.no_connection_dialog_player__message)
            state.capability == CapabilityState.StreamOverCellularDisabled -> activity.getString(R.string.no_wifi_dialog__message)
            else -> null
        }
        activity.findViewById<TextView>(R.id.status_text)?.apply {
            text = message
            visibility = if (message == null) View.GONE else View.VISIBLE
        }

        val url = state.video?.videoUrl
        if (state.playerStatus == PlayerStatus.Playing && url != null) {
            // A new URL starts from state.position, which is in seconds: 90 becomes 90000 ms.
            if (url != playingUrl) {
                playingUrl = url
                videoPlayer.play(url, TimeUnit.SECONDS.toMillis(state.position))
            } else {
                videoPlayer.resume()
            }
        } else if (playingUrl != null) {
            videoPlayer.pause()
        }
    }
}
