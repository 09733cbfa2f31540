/*
 * Adapts AdobeManager to IAuthService: checkAuthorization wraps one media-token request in an
 * Observable that emits a single event, and every other member throws
 * UnsupportedOperationException through unsupported.
 */
package com.prinoza.android.tveapps.data.auth

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeManager
import com.prinoza.mobile.domain.boundaries.auth.IAuthService
import com.prinoza.mobile.domain.interactors.auth.events.Event
import com.prinoza.mobile.domain.interactors.auth.events.SetAuthenticationStatus
import com.prinoza.mobile.domain.interactors.auth.events.SetHbaStatus
import com.prinoza.mobile.domain.interactors.auth.events.SetRequestorComplete
import com.prinoza.mobile.domain.interactors.auth.events.SetSelectedProvider
import com.prinoza.mobile.domain.interactors.auth.events.SetToken
import com.prinoza.mobile.domain.interactors.auth.events.SetUserId
import io.reactivex.Observable

/**
 * The older authorization over the program's TV-provider session: a media token for a signed-in
 * provider user, else a signed-out status. Only AuthorizeUseCase is built (the older sign-in use
 * cases are not), so the sign-in members are not served.
 */
class AdobeAuthService(private val adobeManager: AdobeManager) : IAuthService {
    /**
     * fromCallable runs the token request only on subscription, once for each subscriber, on
     * whatever scheduler that subscriber chooses.
     */
    override fun checkAuthorization(id: String): Observable<Event> = Observable.fromCallable {
        try {
            SetToken(adobeManager.getMediaToken(id))
        } catch (e: IllegalStateException) {
            // Only an IllegalStateException turns into a signed-out event carrying its message;
            // any other exception from getMediaToken reaches the subscriber through onError.
            SetAuthenticationStatus(false, e.message)
        }
    }

    /**
     * These members throw when they are called, not when they are subscribed to, because
     * unsupported() runs while the return value is still being built.
     */
    override fun getAuthentication(): Observable<Event> = unsupported()
    override fun logout(): Observable<SetAuthenticationStatus> = unsupported()
    override fun getSelectedProviderId(): Observable<SetSelectedProvider> = unsupported()
    override fun getHbaStatus(): Observable<SetHbaStatus> = unsupported()
    override fun setRequestor(channelName: String, fallbacks: List<String>): Observable<SetRequestorComplete> = unsupported()
    override fun getUserId(): Observable<SetUserId> = unsupported()
    override fun setSelectedProvider(id: String?): Unit = unsupported()
    override fun getAuthenticationToken(): Unit = unsupported()
    override fun checkAuthentication(): Observable<SetAuthenticationStatus> = unsupported()

    /**
     * Its Nothing return type lets it stand in for any declared return type, Observable or Unit
     * alike.
     */
    private fun unsupported(): Nothing = throw UnsupportedOperationException("the older sign-in is not built")
}
