package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * The user id was reported.
 */
public class SetUserId implements Event {
}
