/*
 * Immutable event carrying a login flag and an error code. Equality and hashing are both built
 * from the toString text, so any new field must also be added to toString or it will be ignored
 * when events are compared.
 */
package com.prinoza.mobile.domain.interactors.auth.events;

public class SetAuthenticationStatus implements Event {

    private final boolean loggedIn;
    private final String errorCode;

    public SetAuthenticationStatus(boolean loggedIn, String errorCode) {
        this.loggedIn = loggedIn;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetAuthenticationStatus that = (SetAuthenticationStatus) o;
        // Two events match when their rendered text matches, which covers both loggedIn and
        // errorCode, including a null errorCode, without extra null checks.
        return this.toString().equals(that.toString());
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public int hashCode() {
        // Uses the same toString text as equals, so equal events always share a hash code.
        return this.toString().hashCode();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public String toString() {
        return "SetAuthenticationStatus{" +
                "loggedIn=" + loggedIn +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
