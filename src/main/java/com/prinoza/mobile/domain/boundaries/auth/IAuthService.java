/*
 * An authentication boundary whose queries answer through Observables of event types from the auth
 * interactors. setSelectedProvider and getAuthenticationToken return void, so their results are
 * not handed back by the call itself. setRequestor takes a channel name together with a list of
 * fallback names.
 */
package com.prinoza.mobile.domain.boundaries.auth;

import com.prinoza.mobile.domain.interactors.auth.events.Event;
import com.prinoza.mobile.domain.interactors.auth.events.SetAuthenticationStatus;
import com.prinoza.mobile.domain.interactors.auth.events.SetHbaStatus;
import com.prinoza.mobile.domain.interactors.auth.events.SetRequestorComplete;
import com.prinoza.mobile.domain.interactors.auth.events.SetSelectedProvider;
import com.prinoza.mobile.domain.interactors.auth.events.SetUserId;

import io.reactivex.Observable;

import java.util.List;

public interface IAuthService {
    /**
     * Typed as the base Event, as checkAuthorization is too, so a subscriber can receive any Event
     * subtype.
     */
    Observable<Event> getAuthentication();
    Observable<SetAuthenticationStatus> logout();
    Observable<SetSelectedProvider> getSelectedProviderId();
    Observable<SetHbaStatus> getHbaStatus();
    Observable<SetRequestorComplete> setRequestor( String channelName, List<String> fallbacks );
    Observable<SetUserId> getUserId();
    void setSelectedProvider( String id );
    void getAuthenticationToken();

    Observable<SetAuthenticationStatus> checkAuthentication();
    Observable<Event> checkAuthorization(String id);
}
