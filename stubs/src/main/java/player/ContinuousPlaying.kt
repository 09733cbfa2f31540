// Stand-in for the older player library's continuous play (package `player`; the decompiler also
// names it `c0`): the video that plays after the given one, looked up by the app's own source.
package player

import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import graphql.core.model.Video
import io.reactivex.Observable
import io.reactivex.Single

class ContinuousPlaying(
    private val authStatus: IAuthStatus,
    private val nextVideoOf: (String) -> Observable<Video>
) {
    /** The next video after [video]; fails when the source has none. */
    fun getNextVideo(video: Video): Single<Video> = nextVideoOf(video.id).firstOrError()
}
