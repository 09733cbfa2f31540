package com.prinoza.mobile.domain.interactors.auth.intents;

/**
 * A step the user takes in the TV provider sign-in flow.
 */
public interface AuthIntent {
}
