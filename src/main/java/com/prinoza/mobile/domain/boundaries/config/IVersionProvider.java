package com.prinoza.mobile.domain.boundaries.config;

/**
 * Tells the version name of the running app.
 */
public interface IVersionProvider {
    String getCurrentAppVersion();
}
