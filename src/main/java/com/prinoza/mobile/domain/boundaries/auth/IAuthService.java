package com.prinoza.mobile.domain.boundaries.auth;

import com.prinoza.mobile.domain.interactors.auth.events.Event;
import com.prinoza.mobile.domain.interactors.auth.events.SetAuthenticationStatus;
import com.prinoza.mobile.domain.interactors.auth.events.SetHbaStatus;
import com.prinoza.mobile.domain.interactors.auth.events.SetRequestorComplete;
import com.prinoza.mobile.domain.interactors.auth.events.SetSelectedProvider;
import com.prinoza.mobile.domain.interactors.auth.events.SetUserId;

import io.reactivex.p;

import java.util.List;

public interface IAuthService {
    p<Event> getAuthentication();
    p<SetAuthenticationStatus> logout();
    p<SetSelectedProvider> getSelectedProviderId();
    p<SetHbaStatus> getHbaStatus();
    /**
     * Fallbacks are tried by name alongside the channel name.
     */
    p<SetRequestorComplete> setRequestor( String channelName, List<String> fallbacks );
    p<SetUserId> getUserId();
    void setSelectedProvider( String id );
    /**
     * Returns void, so the token reaches callers only through some other path.
     */
    void getAuthenticationToken();

    p<SetAuthenticationStatus> checkAuthentication();
    /**
     * Returns the general Event type, not a single specific event.
     */
    p<Event> checkAuthorization(String id);
}
