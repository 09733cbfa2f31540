/*
 * Tracks concurrent-stream sessions for protected video playback. startVideo loads the user's
 * provider and identity once, then opens a session through the repository when that provider has
 * monitoring enabled, and a loop renews the session before each expiry. The ids, flags and session
 * scope are shared across calls without locking. Failures in session work reach one handler, which
 * ends the session and then reports a conflict on errors, restarts on gone, or logs anything else.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.common.safeData
import com.prinoza.android.tveapps.core.data.repository.concurrency.ConcurrencyMonitoringRepository
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.domain.exception.TooManyStreamsException
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetAdobeUserMetadataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.remote.player.concurrency.ConcurrencyResponseCode
import com.prinoza.android.tveapps.core.remote.player.concurrency.Session
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class ConcurrencyMonitor (
    private val concurrencyMonitoringRepository: ConcurrencyMonitoringRepository,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val getAdobeUserMetadataUseCase: GetAdobeUserMetadataUseCase,
    private val mvpdRepository: MVPDRepository,
    private val appScope: CoroutineScope
){

    companion object {
        private const val ASSOCIATED_ADVICE_KEY = "associatedAdvice"
        private const val CONCURRENCY_ERROR_MESSAGE = "message"
    }

    /**
     * Replaced for every session and cancelled by stopSession, so cancelling it ends both the
     * create request and the renew loop.
     */
    private var sessionScope: CoroutineScope? = null
    /**
     * Set before the create request finishes, so repeated startVideo calls do not open a second
     * session.
     */
    private var startedTracking = false
    /**
     * Holds only the latest error and starts as null.
     */
    private val _errors = MutableStateFlow<Throwable?>(null)
    val errors = _errors.asStateFlow()
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        stopSession()
        if (exception is HttpException) {
            when (exception.code()) {
                ConcurrencyResponseCode.CONFLICT.code -> {
                    // A missing body still emits the exception, with an empty message from
                    // parseUserMessage.
                    exception.response()?.errorBody().let {
                        _errors.tryEmit(TooManyStreamsException(parseUserMessage(it)))
                    }
                }
                ConcurrencyResponseCode.GONE.code -> startSession()
                else -> Timber.e(exception)
            }
        } else {
            Timber.e(exception)
        }
    }

    /**
     * Stays empty when no provider matches the user, so each startVideo call loads the user info
     * again.
     */
    private var idp = ""
    private var subject = ""
    private var sessionId = ""
    private var hbaStatus = false
    private var isTrackingEnabled = false


    suspend fun startVideo(isBehindTheWall: Boolean) {
        if (idp.isEmpty()) getUserInfo()

        // Free content, or a provider without monitoring, ends any running session.
        if (isTrackingEnabled && isBehindTheWall) {
            if (!startedTracking) startSession()
        } else {
            stopSession()
        }
    }

    fun exitVideo() {
        stopSession()
    }

    private fun startSession() {
        stopSession()

        createNewSessionScope()

        startedTracking = true

        sessionScope?.launch {
            val session = concurrencyMonitoringRepository.createNewSession(idp, subject, hbaStatus)
            // A null session leaves the id empty and starts no renew loop, yet startedTracking
            // stays true.
            sessionId = session?.sessionId ?: ""
            session?.let { keepSession(it) }
        }
    }

    private fun stopSession() {

        startedTracking = false

        sessionScope?.cancel()

        // The stop request runs in appScope because sessionScope was just cancelled. It is sent
        // only when a session id exists; the id is cleared before the request starts.
        val stoppedSessionId = sessionId
        sessionId = ""
        appScope.launch {

            if (stoppedSessionId.isNotEmpty()) {
                concurrencyMonitoringRepository.stopSession(idp, subject, stoppedSessionId)
            }
        }
    }

    // Renews the session each time it expires until the scope is cancelled.
    private suspend fun keepSession(session: Session) {
        coroutineScope {

            var currentSession = session

            while (true) {
                // Exits the loop once stopSession has cancelled the scope.
                ensureActive()

                // Waits out the lifetime the server reported. For example, expireDate 10:05:00 and
                // currentDate 10:00:00 give 300000 ms. A zero or negative gap does not wait.
                delay(currentSession.expireDate.time - currentSession.currentDate.time)

                // A null renewal keeps the previous session, so the next wait reuses the same gap.
                concurrencyMonitoringRepository.keepSessionAlive(idp, subject, sessionId)?.let {
                    currentSession = it
                }
            }
        }
    }

    private suspend fun getUserInfo() {
        withContext(Dispatchers.IO) {
            try {
                val user = observeCurrentUserUseCase.invoke(Unit).firstOrNull()?.safeData

                val mvpdInfo = mvpdRepository.getMVPDList().find { it.id == (user as? AdobeUser)?.providerId }

                idp = mvpdInfo?.id ?: ""

                isTrackingEnabled = mvpdInfo?.concurrencyMonitoringEnabled == true

                // On this early return, subject and hbaStatus keep any values loaded before.
                if (!isTrackingEnabled) return@withContext

                val metadata = getAdobeUserMetadataUseCase(Unit).safeData

                subject = metadata?.userId ?: ""

                hbaStatus = metadata?.hbaStatus == true

            } catch (ex: Exception) {
                // Cancellation is rethrown so that it still reaches the caller instead of being
                // logged as a failure.
                if (ex is CancellationException) throw ex
                Timber.e(ex, "Failed to get user info")
                // Any other failure turns tracking off, so startVideo only stops sessions until
                // the user info loads again.
                isTrackingEnabled = false
            }
        }
    }

    private fun createNewSessionScope() {
        // The exception handler is attached here, so failures from launched session work go to it.
        sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)
    }

    private fun parseUserMessage(errorBody: ResponseBody?): String {
        return try {
            // Reads the message of the first associatedAdvice entry. A missing array, entry or key
            // gives "". A null body becomes "", which fails to parse and also gives "".
            JSONObject(errorBody?.string() ?: "").optJSONArray(ASSOCIATED_ADVICE_KEY)?.run {
                val advice = optJSONObject(0)
                advice?.optString(CONCURRENCY_ERROR_MESSAGE)
            } ?: ""
        } catch (e: JSONException) {
            ""
        }
    }

    data class Params(val idp: String, val hba: String, val mvpdName: String)
}
