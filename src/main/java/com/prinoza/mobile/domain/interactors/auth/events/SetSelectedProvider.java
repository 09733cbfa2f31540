package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * The provider the user picked was reported.
 */
public class SetSelectedProvider implements Event {
}
