/*
 * Immutable event holding a single status string. Equality and hashing compare only that string,
 * and both treat a null status as a normal value.
 */
package com.prinoza.mobile.domain.interactors.auth.events;

import java.util.Objects;

public class SetHbaStatus implements Event {

    private final String hbaStatus;

    public SetHbaStatus(String hbaStatus) {
        this.hbaStatus = hbaStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetHbaStatus that = (SetHbaStatus) o;
        return Objects.equals(hbaStatus, that.hbaStatus);
    }

    public String getHbaStatus() {
        return hbaStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hbaStatus);
    }
}
