/*
 * Starts and stops live schedule polling from player events. A loaded video subscribes to
 * LiveStreamScheduleService, and an error or pause disposes that subscription. Each video the
 * service emits is pushed into the shared actions subject as ScheduleUpdated. At most one
 * subscription is held at a time.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import com.prinoza.mobile.domain.boundaries.ILogger
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import player.PlayerEvent
import player.PlayerEvent.ErrorDetected
import player.PlayerEvent.Pause
import player.PlayerEvent.ScheduleUpdated
import player.PlayerEvent.VideoLoaded
import player.PlayerMessageHandler
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers

class LiveStreamScheduleHandler(val liveStreamScheduleService: LiveStreamScheduleService, val actions: PublishSubject<PlayerEvent>, val logger: ILogger) : PlayerMessageHandler {

    private var updateLiveStreamScheduleSubscription: Disposable? = null

    override fun handle(playerMsg: PlayerEvent) {
        // Event types without a branch are ignored and leave any running subscription untouched.
        when (playerMsg) {
            is VideoLoaded -> startUpdatingLiveStreamSchedule()
            is ErrorDetected -> stopUpdatingLiveStream()
            is Pause -> stopUpdatingLiveStream()
        }
    }


    private fun startUpdatingLiveStreamSchedule() {
        // Disposing first means a repeated VideoLoaded replaces the earlier subscription instead
        // of running beside it.
        stopUpdatingLiveStream()
        updateLiveStreamScheduleSubscription = liveStreamScheduleService.updateLiveStreamSchedule()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ video ->
                    logger.d("LiveStreamScheduleHandler:: $video", false)
                    // Runs on the main thread because of observeOn, and a video equal to the
                    // previous one was already dropped by distinctUntilChanged. After the error
                    // callback runs, polling stays stopped until the next VideoLoaded.
                    actions.onNext(ScheduleUpdated(video))
                },
                        { e -> logger.d("LiveStreamScheduleHandler:: $e", false) })
    }

    private fun stopUpdatingLiveStream() {
        updateLiveStreamScheduleSubscription?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

}
