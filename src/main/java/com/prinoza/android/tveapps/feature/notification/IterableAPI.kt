/*
 * Wraps the Iterable push SDK in one process-wide object, through which the app initializes the
 * SDK, sets the user's identity, and passes on Firebase messages and token refreshes. init must
 * run first, because every other method goes through IterableApi.getInstance(). handleTokenRefresh
 * sets a flag that configure reads later, to decide whether to record an acquisition date and mark
 * it for sending. configure picks an identity, which is a stored record, the profile email or a
 * generated UID. It then sets device attributes and registers for push. updateEmail switches the
 * SDK to an email and, on success, stores a hashed email as the user id both remotely and locally.
 */
package com.prinoza.android.tveapps.feature.notification

import android.content.Context
import com.prinoza.android.tveapps.core.domain.model.auth.IterableUser
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetAcquisitionDateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetHashedEmailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetIterableUserDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetAcquisitionDateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetGeneratedUidUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetIterableEmailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetIterableUidUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetSendDateToIterableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.ShouldSendDateToIterableUseCase
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableFirebaseMessagingService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object IterableAPI : KoinComponent {

    /**
     * Guards init so the SDK is initialized at most once; it is never reset.
     */
    private var isInitialized = false
    /**
     * Set on the first configure call outside SVOD builds and never cleared, so every later
     * configure call does nothing.
     */
    private var isConfigured = false
    /**
     * Only becomes true after handleTokenRefresh finishes without throwing, so it affects
     * configure only if the token refresh happens before configure runs.
     */
    private var newTokenReceived = false

    /**
     * These dependencies resolve through Koin on first access, so Koin must already be started
     * when configure, updateEmail or setAdvertisingId run.
     */
    private val getIterableUserDataUseCase: GetIterableUserDataUseCase by inject()
    private val setGeneratedUidUseCase: SetGeneratedUidUseCase by inject()
    private val setIterableEmailUseCase: SetIterableEmailUseCase by inject()
    private val getAcquisitionDateUseCase: GetAcquisitionDateUseCase by inject()
    private val setAcquisitionDateUseCase: SetAcquisitionDateUseCase by inject()
    private val setSendDateToIterableUseCase: SetSendDateToIterableUseCase by inject()
    private val shouldSendDateToIterableUseCase: ShouldSendDateToIterableUseCase by inject()
    private val getHashedEmailUseCase: GetHashedEmailUseCase by inject()
    private val setIterableUidUseCase: SetIterableUidUseCase by inject()
    private val buildProvider: BuildProvider by inject()
    private val deviceInfoProvider: DeviceInfoProvider by inject()

    fun init(context: Context, apiKey: String) {
        if (!isInitialized) {
            isInitialized = true
            // Automatic registration is off, so push registration happens only where this object
            // calls registerForPush, after an identity has been set.
            val iterableConfigBuilder = IterableConfig.Builder()
                .setAutoPushRegistration(false)
                .setPushIntegrationName(context.packageName)
            IterableApi.initialize(context, apiKey, iterableConfigBuilder.build())
        }
    }

    fun setEmail(email: String) {
        try {
            IterableApi.getInstance().setEmail(email)
            // Registering after setEmail ties the device token to the email just set.
            IterableApi.getInstance().registerForPush()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        try {
            IterableFirebaseMessagingService.handleMessageReceived(context, remoteMessage)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun handleTokenRefresh() {
        try {
            Timber.d("IterableAPI - received new token")
            IterableFirebaseMessagingService.handleTokenRefresh()
            newTokenReceived = true
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun disablePush() {
        try {
            IterableApi.getInstance().disablePush()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getPayloadUri(): String? {
        try {
            // Reads the "itbl" string from the last payload, parses it as JSON and returns
            // defaultAction.data. For example, {"defaultAction":{"data":"x"}} gives "x". A missing
            // defaultAction gives null, and a missing data field gives an empty string from
            // optString.
            IterableApi.getInstance().payloadData?.getString("itbl")?.let {
                val itbl = JSONObject(it)
                return itbl.optJSONObject("defaultAction")?.optString("data")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Reached when there is no payload, no "itbl" entry, or a parse error.
        return null
    }

    /**
     * Configures the Iterable API for Push services
     * according to the user's current state.
     *
     * 1. If a stored Iterable user with an email or UID
     * exists, it is used to sign in.
     *
     * 2. Otherwise the profile email is used, if there is one.
     *
     * 3. Otherwise a new anonymous UID is generated.
     */
    suspend fun configure(user: User?) {
        if (buildProvider.isSVODBuild() || isConfigured) return
        // The flag is set before any suspending call. A call that reaches this point still counts
        // as configured even if it returns early further down.
        isConfigured = true

        var iterableUser: IterableUser? = null
        // A token refresh earlier in this process marks this run as the moment of acquisition.
        if (newTokenReceived) {
            setAcquisitionDateUseCase(Unit)
        }
        var isNewAnonymousUserCreated = false

        // Lets search for anonymous UID
        iterableUser = getIterableUserDataUseCase(Unit).safeData
        Timber.d("IterableAPI - processing user [${iterableUser?.uid}, ${iterableUser?.email}]")
        // Falls back only when the stored record has neither an email nor a UID, or when there is
        // no stored record at all.
        if (iterableUser?.email.isNullOrEmpty() && iterableUser?.uid.isNullOrEmpty()) {
            // Lets look for an email
            val email = (user as? ProfileUser)?.email
            if (!email.isNullOrEmpty()) {
                setIterableEmailUseCase(email)
                iterableUser = IterableUser(
                    email = email,
                    uid = null,
                )
            } else {
                // Lets generate an anonymous UID
                isNewAnonymousUserCreated = true
                // The date is marked for sending only when a new anonymous user is created and a
                // new token also arrived in this process.
                if (newTokenReceived) {
                    Timber.d("IterableAPi - set sendDate w/ true")
                    setSendDateToIterableUseCase(true)
                }
                iterableUser = IterableUser(
                    email = null,
                    uid = setGeneratedUidUseCase(Unit).safeData,
                )
            }
        }

        // An email takes precedence over a UID. If the UID from the anonymous branch came back
        // null or empty, the generator is called a second time here.
        iterableUser?.let {
            if (it.email.isNullOrEmpty()) {
                if (it.uid.isNullOrEmpty()) {
                    IterableApi.getInstance().setUserId(setGeneratedUidUseCase(Unit).safeData)
                } else {
                    IterableApi.getInstance().setUserId(it.uid)
                }
            } else {
                IterableApi.getInstance().setEmail(it.email)
            }
        } ?: return

        // Send the acquisition date only for a newly created anonymous user
        val shouldSendUserData = shouldSendDateToIterableUseCase(Unit).safeData
        Timber.d("IterableAPI shouldSendDate: $shouldSendUserData, isNewAnonymousUserCreated: $isNewAnonymousUserCreated")
        var date: String? = null
        // Both conditions must hold. The date is kept so that updateUser can send the same value
        // after registration.
        if (shouldSendUserData == true && isNewAnonymousUserCreated) {
            date = getAcquisitionDateUseCase(Unit).safeData
            setDeviceAttribute("install_date", date)
        }

        setAdvertisingId()

        // Registration comes after the identity and device attributes have been set.
        IterableApi.getInstance().registerForPush()

        if (shouldSendUserData == true && isNewAnonymousUserCreated) {
            // updateUser does nothing if the acquisition date is null or empty.
            updateUser(date)
        }
    }

    /**
     * coroutineScope waits for its children. The launched child waits on callbackDone, so this
     * function suspends until one of the SDK callbacks fires. On success, it also waits for the
     * hashing job.
     */
    suspend fun updateEmail(email: String) = coroutineScope {
        Timber.d("IterableAPI#updateEmail w/ $email")
        setAdvertisingId()
        val callbackDone = CompletableDeferred<Unit>()
        launch { callbackDone.await() }
        IterableApi.getInstance().updateEmail(email, {
            // A coroutine is launched because the use cases suspend and the SDK callback does not.
            launch {
                val hashedEmail = getHashedEmailUseCase(email).safeData
                if (hashedEmail == null) {
                    Timber.d("received null as hashed email for Iterable")
                } else {
                    val extras = JSONObject()
                    extras.put("userId", hashedEmail)
                    IterableApi.getInstance().updateUser(extras, false)
                    IterableApi.getInstance().setUserId(hashedEmail)
                    setIterableUidUseCase(hashedEmail)
                }
            }
            // Completing the signal right away still leaves the scope open until the hashing job
            // above finishes.
            callbackDone.complete(Unit)
        }, { errorMessage: String?, data: JSONObject? ->
            Timber.d("can't update Iterable email $errorMessage data: $data")
            // On failure, the user id is cleared and the email is set through setEmail, which also
            // registers for push.
            IterableApi.getInstance().setUserId(null)
            IterableAPI.setEmail(email)
            callbackDone.complete(Unit)
        })
    }

    suspend fun setAdvertisingId() {
        // If the advertising id is null or empty, setDeviceAttribute skips it.
        val adId = deviceInfoProvider.getAdvertisingId()
        setDeviceAttribute("advertisingId", adId)
    }

    /**
     * Repeats configure's anonymous path with values supplied by the caller. It checks no flags,
     * so each call sets the attribute, the user id and registration again.
     */
    fun createAnonymousUser(userId: String, acquisitionDate: String) {
        Timber.d("IterableAPI#createAnonymousUser w/ [$userId, $acquisitionDate]")
        setDeviceAttribute("install_date", acquisitionDate)
        IterableApi.getInstance().setUserId(userId)
        IterableApi.getInstance().registerForPush()

        updateUser(acquisitionDate)
    }

    private fun setDeviceAttribute(key: String?, value: String?) {
        Timber.d("IterableAPI#setDeviceAttribute $key w/ $value")
        // Null or empty keys and values are dropped without sending anything.
        if (key.isNullOrEmpty() || value.isNullOrEmpty()) return

        IterableApi.getInstance().setDeviceAttribute(key, value)
    }

    private fun updateUser(date: String?) {
        Timber.d("IterableAPI#updateUser w/ $date")
        if (date.isNullOrEmpty()) return

        val extras = JSONObject()
        // Only push_acquisition_date is sent in this update.
        extras.put("push_acquisition_date", date)
        IterableApi.getInstance().updateUser(extras, false)
    }

}
