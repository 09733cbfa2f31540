/*
 * Collects the eight values of an MvpdEntity and creates the entity in one call to build. A
 * builder starts empty, or filled from an existing entity so that a few with-methods can change a
 * copy. Each with-method stores one field and returns the same builder, so calls can be chained.
 */
package com.prinoza.mobile.domain.entities.auth;

/**
 * Builds an MvpdEntity field by field, from nothing or from a copy of another entity.
 */
public class MvpdEntityBuilder {
    private String id;
    private String displayName;
    private String logoUrl;
    private String spUrl;
    private int tier;
    private String hash;
    private String storeUrl;
    private boolean concurrencyTracking;

    /**
     * Fields not set by a with-method stay null for strings, 0 for tier and false for
     * concurrencyTracking.
     */
    public MvpdEntityBuilder() {
    }

    /**
     * Copies the eight values through the entity's getters, so calling build() right away gives an
     * entity with the same values.
     */
    public MvpdEntityBuilder(MvpdEntity mvpd) {
        this.id = mvpd.getId();
        this.displayName = mvpd.getDisplayName();
        this.logoUrl = mvpd.getLogoUrl();
        this.spUrl = mvpd.getSpUrl();
        this.tier = mvpd.getTier();
        this.hash = mvpd.getHash();
        this.storeUrl = mvpd.getStoreUrl();
        this.concurrencyTracking = mvpd.isConcurrencyTracking();
    }

    public MvpdEntityBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public MvpdEntityBuilder withDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public MvpdEntityBuilder withLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public MvpdEntityBuilder withSpUrl(String spUrl) {
        this.spUrl = spUrl;
        return this;
    }

    public MvpdEntityBuilder withTier(int tier) {
        this.tier = tier;
        return this;
    }

    public MvpdEntityBuilder withHash(String hash) {
        this.hash = hash;
        return this;
    }

    public MvpdEntityBuilder withStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
        return this;
    }

    public MvpdEntityBuilder withConcurrencyTracking(boolean concurrencyTracking) {
        this.concurrencyTracking = concurrencyTracking;
        return this;
    }

    public MvpdEntity build() {
        // Each call creates a new entity from the values held at that moment, so the builder can
        // be reused after further with-calls.
        return new MvpdEntity(id, displayName, logoUrl, spUrl, tier, hash, storeUrl, concurrencyTracking);
    }
}
