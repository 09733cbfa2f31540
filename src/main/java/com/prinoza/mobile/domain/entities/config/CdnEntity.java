package com.prinoza.mobile.domain.entities.config;

/**
 * A CDN offered by the CDN-selection service, named by its provider.
 */
public class CdnEntity {
    private String provider;

    public String getProvider() {
        return provider;
    }
}
