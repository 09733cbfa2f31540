/*
 * Turns a list of player commands into one stream of player events. execute maps each command to
 * its own Observable and concatenates them, so commands run in list order and each one starts only
 * after the previous one completes. Side-effect commands call a collaborator and complete without
 * emitting anything. Load commands fetch through FetchVideoForPlaybackUseCase and emit
 * VideoLoaded, VideoFetched or FetchFailed. All events are delivered on the injected scheduler.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import android.app.Activity
import androidx.core.util.Pair
import com.prinoza.android.tveapps.app.chromecast.CastController
import graphql.core.model.ContentType
import graphql.core.model.Video
import graphql.core.model.VideoType
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import player.CastVideo
import player.CheckSso
import player.ContinuousPlaying
import player.Exit
import player.IncrementWatchedVideosCount
import player.LoadVideo
import player.LoadVideoWithAds
import player.OpenAdDetails
import player.PlayerCommand
import player.PlayerCommandsExecutor
import player.PlayerEvent
import player.ReloadStream
import player.SaveProgress
import player.Seek
import player.StopCasting
import player.VideoPlayer
import rateapp.DeepLinkHandler

class DefaultPlayerCommandsExecutor(
    private val videoPlayer: VideoPlayer,
    private val ssoChecker: SsoChecker,
    private val castManager: CastController,
    private val saveVideoUseCase: SaveVideoUseCase,
    private val fetchVideoForPlaybackUseCase: FetchVideoForPlaybackUseCase,
    private val rateAppHandler: DeepLinkHandler,
    private val activity: Activity,
    private val continuousPlaying: ContinuousPlaying,
    private val scheduler: Scheduler
) : PlayerCommandsExecutor {

    override fun execute(cmd: List<PlayerCommand>): Observable<PlayerEvent> {
        // concat subscribes to each command's Observable only when the one before it completes, so
        // the Observable.create blocks run their side effects in sequence.
        return Observable.concat(cmd.map { action ->
            when {
                // OpenAdDetails and Exit are matched by equality and the other commands by type.
                action == OpenAdDetails -> openAdDetails()
                action is CheckSso -> checkSso(action.video)
                action is CastVideo ->
                    castVideo(action.video, action.playlistName, action.ccEnabled)
                action is StopCasting -> stopCasting()
                action is SaveProgress -> saveProgress(action.video)
                action is LoadVideo -> loadVideo(action.id)
                action is Seek ->
                    seek(action.from, action.to).subscribeOn(scheduler).observeOn(scheduler)
                action is IncrementWatchedVideosCount ->
                    incrementWatchedVideosCount(action.videoType)
                action is ReloadStream -> reloadStream()
                action is LoadVideoWithAds ->
                    loadVideoWithAds(action.video, action.isFallbackUrl)
                action == Exit -> exit()

                else -> {
                    // An unmatched command adds nothing, and concat moves straight on to the next
                    // one.
                    Observable.empty()
                }
            }
        })
            .observeOn(scheduler)
    }

    private fun openAdDetails(): Observable<PlayerEvent> {
        return Observable.create<PlayerEvent> { emitter ->
            videoPlayer.openAdDetails()
            emitter.onComplete()
        }
    }

    private fun exit(): Observable<PlayerEvent> {
        return Observable.create<PlayerEvent> { emitter ->
            activity.finish()
            emitter.onComplete()
        }
    }

    private fun incrementWatchedVideosCount(videoType: VideoType): Observable<PlayerEvent> {
        return Observable.create<PlayerEvent> { emitter ->
            if (videoType == VideoType.EPISODE) {
                rateAppHandler.promptRateApp()
            }
            emitter.onComplete()
        }
    }

    private fun loadVideo(id: String): Observable<PlayerEvent> {
        // An id equal to the LIVE type string emits VideoLoaded with its playlist name and no next
        // video. Any other id emits only VideoFetched with the video.
        val event = if (id == ContentType.LIVE.type) {
            fetchVideoForPlaybackUseCase
                .getVideo(id)
                .map<PlayerEvent> { PlayerEvent.VideoLoaded(it.first!!, it.second!!, null) }
        } else {
            fetchVideoForPlaybackUseCase
                .getVideo(id)
                .map<PlayerEvent> { PlayerEvent.VideoFetched(it.first!!) }
        }

        // A fetch error becomes a FetchFailed event that completes this command's stream, so the
        // commands after it in the list still run.
        return event.onErrorReturn { PlayerEvent.FetchFailed(it.message) }
    }

    private fun loadVideoWithAds(
        video: Video,
        isFallbackUrl: Boolean
    ): Observable<PlayerEvent> {
        val event = fetchVideoForPlaybackUseCase
            .getVideo(video, isFallbackUrl)
            .flatMapMaybe { loadVideoWithAdsFromPair(it) }

        return event.onErrorReturn { PlayerEvent.FetchFailed(it.message) }
    }

    private fun loadVideoWithAdsFromPair(pair: Pair<Video, String>): Maybe<PlayerEvent> {
        // Both values in the pair must be non-null.
        val video = pair.first!!
        val playlistName = pair.second!!
        // Attaches the next video when one is available, otherwise loads without it
        val event =
            continuousPlaying
                .getNextVideo(video)
                .toMaybe()
                .map<PlayerEvent> {
                    PlayerEvent.VideoLoaded(
                        video,
                        playlistName,
                        it,
                        true
                    )
                }
                .defaultIfEmpty(
                    PlayerEvent.VideoLoaded(
                        video,
                        playlistName,
                        null,
                        true
                    )
                )

        return event
    }

    private fun seek(from: Long, to: Long): Observable<PlayerEvent> {
        return Observable.create<PlayerEvent> { emitter ->
            videoPlayer.seek(from, to)
            emitter.onComplete()
        }
    }

    private fun checkSso(videoEntity: Video): Observable<PlayerEvent> {
        return Observable.create<PlayerEvent> { emitter ->
            ssoChecker.check(videoEntity)
            emitter.onComplete()
        }
    }

    private fun saveProgress(video: Video): Observable<PlayerEvent> {
        // Items from the save are dropped, so this command emits no events and completes when the
        // save completes.
        return saveVideoUseCase.execute(video)
                .flatMap { Observable.empty<PlayerEvent>() }
    }

    private fun castVideo(
        video: Video,
        playlistName: String,
        ccEnabled: Boolean
    ): Observable<PlayerEvent> {
        return Observable.create<PlayerEvent> { emitter ->
            castManager.cast(video, playlistName, ccEnabled)
            emitter.onComplete()
        }
    }

    private fun stopCasting(): Observable<PlayerEvent> {
        return Observable.create<PlayerEvent> { emitter ->
            castManager.stop()
            emitter.onComplete()
        }
    }

    private fun reloadStream(): Observable<PlayerEvent> {
        // Refetches the live stream by its type string and builds the same VideoLoaded event that
        // loadVideo builds for a live id.
        return fetchVideoForPlaybackUseCase.getVideo(ContentType.LIVE.type)
            .flatMap { Observable.just<PlayerEvent>(PlayerEvent.VideoLoaded(it.first!!, it.second!!, null)) }
    }
}
