// Stand-in for the older player library's commands (package `player`; the decompiler also names
// it `c0`): what the player's presenter asks the app's PlayerCommandsExecutor to do.
package player

import graphql.core.model.Video
import graphql.core.model.VideoType
import io.reactivex.Observable

sealed class PlayerCommand

object OpenAdDetails : PlayerCommand()
object Exit : PlayerCommand()
object StopCasting : PlayerCommand()
object ReloadStream : PlayerCommand()
data class CheckSso(val video: Video) : PlayerCommand()
data class CastVideo(val video: Video, val playlistName: String, val ccEnabled: Boolean) : PlayerCommand()
data class SaveProgress(val video: Video) : PlayerCommand()
data class LoadVideo(val id: String) : PlayerCommand()
data class Seek(val from: Long, val to: Long) : PlayerCommand()
data class IncrementWatchedVideosCount(val videoType: VideoType) : PlayerCommand()
data class LoadVideoWithAds(val video: Video, val isFallbackUrl: Boolean) : PlayerCommand()

/** Runs the presenter's commands; what they learn comes back as events. */
interface PlayerCommandsExecutor {
    fun execute(cmd: List<PlayerCommand>): Observable<PlayerEvent>
}
