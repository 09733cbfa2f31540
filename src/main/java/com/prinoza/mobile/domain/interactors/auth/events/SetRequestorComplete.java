package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * The requestor was set on the authentication service.
 */
public class SetRequestorComplete implements Event {
}
