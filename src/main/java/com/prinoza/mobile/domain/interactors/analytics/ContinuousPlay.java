package com.prinoza.mobile.domain.interactors.analytics;

/**
 * This is a Data Transfer Object (DTO) in which we encapsulate Continuous play state
 */
public class ContinuousPlay {
    /**
     * Same "none" placeholder that the analytics validate methods use for missing values.
     */
    private static final String DEFAULT_MODE = "none";
    private final String mode;

    public ContinuousPlay() {
        this(DEFAULT_MODE);
    }

    public ContinuousPlay(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
