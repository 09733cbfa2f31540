package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * The authorization token the service issued for one video.
 */
public class SetToken implements Event {
    private final String token;

    public SetToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
