package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * The provider's sign-in form is to be shown.
 */
public class ShowForm implements Event {
}
