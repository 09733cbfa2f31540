// Stand-in for the older player library's presenter (package `player`; the decompiler also names
// it `c0`): folds each event into the player's state, lets the app's handlers hear it, tracks it,
// and runs the commands it calls for through the app's PlayerCommandsExecutor, whose answers come
// back as events.
package player

import com.prinoza.mobile.domain.boundaries.ILogger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

fun bindPresenter(
    initialState: PlayerState,
    updates: Observable<PlayerEvent>,
    commandsExecutor: PlayerCommandsExecutor,
    eventHandler: PlayerEventHandler,
    messageHandler: PlayerMessageHandler,
    track: (PlayerState, PlayerEvent) -> Unit,
    logger: ILogger
): Observable<PlayerState> = Observable.create { emitter ->
    val running = CompositeDisposable()
    val answers = PublishSubject.create<PlayerEvent>()
    var state = initialState
    emitter.onNext(state)
    running.add(updates.mergeWith(answers).subscribe({ event ->
        eventHandler.handle(event)
        messageHandler.handle(event)
        val (next, commands) = reduce(state, event)
        state = next
        track(next, event)
        emitter.onNext(next)
        if (commands.isNotEmpty()) {
            running.add(commandsExecutor.execute(commands).subscribe(answers::onNext) { logger.e(it) })
        }
    }, emitter::onError))
    emitter.setDisposable(running)
}

/** The state after [event], and the commands it calls for. */
internal fun reduce(state: PlayerState, event: PlayerEvent): Pair<PlayerState, List<PlayerCommand>> {
    val video = state.video
    val saveProgress = listOfNotNull(video?.let { SaveProgress(it) })
    return when (event) {
        is PlayerEvent.VideoId ->
            state.copy(videoId = event.id, playerStatus = PlayerStatus.Loading) to listOf(LoadVideo(event.id))
        is PlayerEvent.VideoFetched ->
            state to listOf(CheckSso(event.video), LoadVideoWithAds(event.video, false))
        is PlayerEvent.VideoLoaded -> state.copy(
            video = event.video,
            playlistName = event.sourceName,
            nextVideo = event.nextVideo,
            position = event.video.getProgress(TimeUnit.SECONDS),
            chapterLookup = ChapterLookup(event.video.chapters.orEmpty()),
            playerStatus = if (state.capability == null || state.capability == CapabilityState.Able) PlayerStatus.Playing else PlayerStatus.Paused,
            error = null
        ) to emptyList()
        is PlayerEvent.ScheduleUpdated -> state.copy(video = event.video) to emptyList()
        is PlayerEvent.Capability -> state.copy(
            capability = event.state,
            playerStatus = if (event.state == CapabilityState.Able || video == null) state.playerStatus else PlayerStatus.Paused
        ) to emptyList()
        is PlayerEvent.Playlist ->
            if (video == null) state to emptyList()
            else state.copy(casting = true, playerStatus = PlayerStatus.Paused) to listOf(CastVideo(video, event.name, video.isClosedCaption))
        is PlayerEvent.FetchFailed -> state.copy(playerStatus = PlayerStatus.Failed, error = ErrorState.Generic) to emptyList()
        is PlayerEvent.ErrorDetected -> state.copy(playerStatus = PlayerStatus.Failed, error = ErrorState.Generic) to emptyList()
        is PlayerEvent.Error -> state.copy(playerStatus = PlayerStatus.Failed, error = event.state) to emptyList()
        is PlayerEvent.ProgressTick -> state.copy(position = event.position) to emptyList()
        is PlayerEvent.Seek -> state.copy(position = TimeUnit.MILLISECONDS.toSeconds(event.progress)) to
            listOf(Seek(TimeUnit.SECONDS.toMillis(state.position), event.progress))
        is PlayerEvent.ChapterChange -> state.copy(chapterLookup = state.chapterLookup.entered(event.chapter)) to emptyList()
        PlayerEvent.Play, PlayerEvent.Resume, PlayerEvent.VideoResumed ->
            (if (video != null && state.error == null && !state.casting) state.copy(playerStatus = PlayerStatus.Playing) else state) to emptyList()
        PlayerEvent.Pause, PlayerEvent.VideoStopped, PlayerEvent.Stop ->
            (if (video != null && state.playerStatus == PlayerStatus.Playing) state.copy(playerStatus = PlayerStatus.Paused) else state) to saveProgress
        PlayerEvent.Complete, PlayerEvent.AutoPlayEnded -> state.copy(playerStatus = PlayerStatus.Completed) to
            saveProgress + listOfNotNull(video?.let { IncrementWatchedVideosCount(it.getVideoType()) })
        PlayerEvent.ActivityResult ->
            state to listOfNotNull(state.videoId?.let { LoadVideo(it) })
        PlayerEvent.Close -> state.copy(playerStatus = PlayerStatus.Closed) to saveProgress + Exit
        else -> state to emptyList()
    }
}
