package com.prinoza.mobile.domain.entities.rateapp;

/**
 * Where the user stands with the rate-the-app prompt; stored by name.
 */
public enum AppRateState {
    NONE
}
