package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * An outcome reported by the authentication service.
 */
public interface Event {
}
