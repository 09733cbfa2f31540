/*
 * Runs a server-side streaming session as one Rx stream. startSession emits nothing unless
 * tracking is enabled and the video is locked. Otherwise it creates a session, stores it, waits
 * until that session expires and then loops keep-alive requests, each timed by its own reply.
 * handleHttpException maps HTTP failures: a conflict becomes TooManyStreamsException, a gone
 * response starts a fresh session, and any other code is passed on. closeSession stops the stored
 * session, and completes empty if no session was ever created.
 */
package com.prinoza.android.tveapps.interactor.concurrency

import com.prinoza.android.tveapps.api.concurrency.ConcurrencyMonitoringApi
import com.prinoza.android.tveapps.core.remote.player.concurrency.ConcurrencyResponseCode
import com.prinoza.android.tveapps.data.concurrency.Session
import com.prinoza.android.tveapps.data.concurrency.TooManyStreamsException
import com.prinoza.mobile.domain.boundaries.ILogger
import io.reactivex.Observable
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class ConcurrencyMonitoringService(private val concurrencyMonitoringApi: ConcurrencyMonitoringApi,
                                   private val concurrencyTracking: Boolean,
                                   private val idp: String,
                                   private val subject: String,
                                   private val mvpdName: String,
                                   private val hbaStatus: String,
                                   private val logger: ILogger
) {

   /**
    * Set only when a create reply arrives; closeSession checks isInitialized before reading it.
    */
   private lateinit var session: Session

    private fun createNewSession(): Observable<Session> {
        // parseBoolean ignores case, so "TRUE" gives true and any other non-"true" text gives
        // false.
        val isHBA = !hbaStatus.isEmpty() && java.lang.Boolean.parseBoolean(hbaStatus)
        return concurrencyMonitoringApi.createNewSession(idp, subject, isHBA)
            .concatMap { session ->
                this@ConcurrencyMonitoringService.session = session
                // The delay uses only the server's two timestamps, so the device clock does not
                // matter: an expireDate of 90,000 ms and a currentDate of 60,000 ms gives a 30,000
                // ms wait.
                Observable.timer(
                    session.expireDate.time - session.currentDate.time,
                    TimeUnit.MILLISECONDS
                ).flatMap { updateHeartbeat(session.sessionId) }
            }
            .onErrorResumeNext { throwable: Throwable -> handleException(throwable) }
    }

    private fun handleException(throwable: Throwable): Observable<Session> {
        var result: Observable<Session>
        if (throwable is HttpException) {
            result = handleHttpException(throwable)
        } else {
            result = Observable.error(throwable)
        }
        return result
    }

    private fun handleHttpException(exception: HttpException): Observable<Session> {
        val errorCode = exception.code()
        var result: Observable<Session>

        if (errorCode == ConcurrencyResponseCode.CONFLICT.code) {
            val errorResponseBody = exception.response()!!.errorBody()
            // The conflict body becomes the exception message, and a missing body gives an empty
            // message.
            var message: String = errorResponseBody?.string() ?: ""
            result = Observable.error(TooManyStreamsException(mvpdName, message))
        } else if (errorCode == ConcurrencyResponseCode.GONE.code) {
            // Restarts the whole flow, including its own heartbeat loop.
            result = createNewSession()
        } else {
            result = Observable.error(exception)
        }

        return result
    }

    private fun isConcurrencyTrackingEnable(isLockedVideo: Boolean): Observable<Boolean> {
        // filter drops false, so the stream completes without emitting and startSession never
        // calls createNewSession.
        return Observable.just(concurrencyTracking && isLockedVideo).filter { it }
    }

    private fun updateHeartbeat(sessionId: String = ""): Observable<Session> {
        // Each keep-alive reply schedules the next one at its own expiry. repeat() keeps
        // this looping until the subscription is disposed.
        return concurrencyMonitoringApi.keepSessionAlive(idp, subject, sessionId)
            .concatMap { session ->
                Observable.timer(
                    session.expireDate.time - session.currentDate.time,
                    TimeUnit.MILLISECONDS
                ).map { session }
            }
            .onErrorResumeNext { throwable: Throwable -> handleException(throwable) }
            .repeat()
    }

    fun closeSession(): Observable<Session> {
        if (this::session.isInitialized) {
            // Keep-alive replies do not replace the stored session, so this stops the session id
            // from the last create.
            return concurrencyMonitoringApi.stopSession(idp, subject, session.sessionId)
        } else {
            return Observable.empty()
        }
    }

    fun startSession(isLockedVideo: Boolean): Observable<Session> {
        return isConcurrencyTrackingEnable(isLockedVideo)
            .concatMap { this.createNewSession() }
    }
}
