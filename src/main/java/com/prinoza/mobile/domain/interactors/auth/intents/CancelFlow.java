package com.prinoza.mobile.domain.interactors.auth.intents;

/**
 * The user left the sign-in flow.
 */
public class CancelFlow implements AuthIntent {
}
