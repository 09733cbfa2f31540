package yoga

import graphql.core.YogaService
import graphql.core.model.NowPlaying
import graphql.core.model.Video
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

/**
 * The older player's Rx view of the program's [YogaService]: each call runs the query when
 * subscribed (on the subscriber's thread) and fails with NoSuchElementException when the service
 * answers nothing.
 */
class ReactiveYogaService(private val yogaService: YogaService) {
    fun getVideo(id: String): Single<Video> = single("video $id") { yogaService.getVideoById(id) }

    /** The video continuous play offers after [videoId]. */
    operator fun get(videoId: String): Single<Video> =
        single("next video after $videoId") { yogaService.getContinuousPlayVideo(videoId) }

    val nowPlaying: Single<NowPlaying>
        get() = single("now playing") { yogaService.getNowPlaying() }

    private fun <T : Any> single(what: String, query: suspend () -> T?): Single<T> =
        Single.fromCallable { runBlocking { query() } ?: throw NoSuchElementException("no $what") }
}
