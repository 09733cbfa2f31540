/*
 * Opens and closes a concurrency session with ConcurrencyMonitoringService as player events
 * arrive, and pushes error and shutdown events back onto the shared actions subject. A VideoLoaded
 * event starts a session only while no session is marked active, and Complete or Stop disposes the
 * running subscription, asks the service to close the session and clears the flag. If the session
 * stream fails, the failure becomes a PlayerEvent.Error and playback is torn down. Session work is
 * subscribed on the io scheduler and its results are observed on the Android main thread.
 */
package com.prinoza.android.tveapps.interactor.concurrency

import com.prinoza.android.tveapps.data.concurrency.TooManyStreamsException
import com.prinoza.mobile.domain.boundaries.ILogger
import player.ErrorState
import player.PlayerEvent
import player.PlayerEventHandler

class ConcurrencyMonitoringHandler(
    val concurrencyMonitoringService: ConcurrencyMonitoringService,
    val actions: io.reactivex.subjects.PublishSubject<PlayerEvent>,
    val logger: ILogger
) : PlayerEventHandler {
    private var concurrencyMonitoringSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * Set once a start is requested, so repeated VideoLoaded events in one playback do not open a
     * second session; Complete or Stop resets it.
     */
    private var isSessionActive: Boolean = false

    private fun handleErrorMessage(e: Throwable) {
        var playerEvent: PlayerEvent.Error
        if (e is TooManyStreamsException) {
            // TooManyStreamsException supplies the message for ErrorState.TooManyStreams; any
            // other failure maps to ErrorState.Generic.
            playerEvent = PlayerEvent.Error(ErrorState.TooManyStreams(e.message()))
        } else {
            playerEvent = PlayerEvent.Error(ErrorState.Generic)
        }
        this.actions.onNext(playerEvent)
    }

    private fun startConcurrency(isLockedVideo: Boolean) {
        this.concurrencyMonitoringSubscription =
            this.concurrencyMonitoringService.startSession(isLockedVideo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ session ->
                    logger.d(session.toString(), false)
                }, { e ->
                    logger.d(e.message, false)
                    handleErrorMessage(e)
                    // An error ends the session stream, so playback is shut down here.
                    stopPlayback()
                })
    }

    private fun stopConcurrency() {
        this.concurrencyMonitoringSubscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }

        // The close request is only sent when a start subscription has been made.
        concurrencyMonitoringSubscription?.let {
            concurrencyMonitoringService.closeSession()
                .subscribe({ session ->
                    logger.d("Close session ${session.sessionId}", false)
                }, { e ->
                    logger.d(e.message, false)
                })
        }
    }

    private fun stopPlayback() {
        this.actions.apply {
            onNext(PlayerEvent.AdBreakEnded)
            onNext(PlayerEvent.Pause)
            onNext(PlayerEvent.Close)
        }
    }

    override fun handle(playerMsg: PlayerEvent) {
        when (playerMsg) {
            is PlayerEvent.VideoLoaded -> {
                if (!isSessionActive) {
                    // A null isBehindWall counts as locked, which leaves the service's tracking
                    // flag to decide.
                    startConcurrency(playerMsg.info().isBehindWall ?: true)
                    isSessionActive = true
                }
            }

            is PlayerEvent.Complete,
            is PlayerEvent.Stop -> {
                stopConcurrency()
                isSessionActive = false
            }
        }
    }
}
