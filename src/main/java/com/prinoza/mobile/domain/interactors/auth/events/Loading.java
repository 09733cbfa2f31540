package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * The sign-in flow is waiting for the authentication service.
 */
public class Loading implements Event {
}
