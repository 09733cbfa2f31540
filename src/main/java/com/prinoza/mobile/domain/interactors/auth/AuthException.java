package com.prinoza.mobile.domain.interactors.auth;

/**
 * A failed authorization, with the service's message or error code.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
