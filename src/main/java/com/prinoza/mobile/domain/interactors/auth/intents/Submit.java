package com.prinoza.mobile.domain.interactors.auth.intents;

/**
 * The user submitted the provider's sign-in form.
 */
public class Submit implements AuthIntent {
}
