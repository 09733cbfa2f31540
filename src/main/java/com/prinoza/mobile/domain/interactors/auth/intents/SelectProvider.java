package com.prinoza.mobile.domain.interactors.auth.intents;

/**
 * The user picked a TV provider.
 */
public class SelectProvider implements AuthIntent {
    private final String mvpdId;

    public SelectProvider(String mvpdId) {
        this.mvpdId = mvpdId;
    }

    public String getMvpdId() {
        return mvpdId;
    }
}
