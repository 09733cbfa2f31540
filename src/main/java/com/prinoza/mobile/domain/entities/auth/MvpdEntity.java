/*
 * Immutable description of one TV distributor: identifier, display name, logo, sign-in and store
 * addresses, tier, hash and a concurrency-tracking flag. All values are fixed at construction and
 * read through getters. Equality and hashing both go through toString, so two instances match
 * exactly when every field renders to the same text. NULL_OBJECT is a shared placeholder built
 * from empty strings.
 */
package com.prinoza.mobile.domain.entities.auth;

/**
 * This value object stores information about a Multi Video Programming Distributor (MVPD)
 */

public class MvpdEntity {
    /**
     * Shared placeholder with empty strings, tier Integer.MIN_VALUE and tracking off. Because
     * equals compares rendered text, any other instance built from these same values also equals
     * it, so comparisons against it work by value rather than by identity.
     */
    public static final MvpdEntity NULL_OBJECT = new MvpdEntity(
            "", "", "", "", Integer.MIN_VALUE, "", "", false);
    private final String id;
    private final String displayName;
    private final String logoUrl;
    private final String spUrl;
    private final int tier;
    private final String hash;
    private final String storeUrl;
    private final boolean concurrencyTracking;

    /**
     * Package-private, so instances can only be created by code in this package; each field is
     * assigned as given, with no check on null or empty values.
     */
    MvpdEntity(String id, String displayName, String logoUrl,
               String spUrl, int tier, String hash, String storeUrl,
               boolean concurrencyTracking)  {
        this.id = id;
        this.displayName = displayName;
        this.logoUrl=logoUrl;
        this.spUrl=spUrl;
        this.tier=tier;
        this.hash=hash;
        this.storeUrl=storeUrl;
        this.concurrencyTracking=concurrencyTracking;
    }

    @Override
    public boolean equals(final Object o)  {
        if (this == o)  {
            return true;
        }
        if (o == null || getClass() != o.getClass())  {
            return false;
        }

        final MvpdEntity mvpd = (MvpdEntity) o;

        // equality is based on the full toString() representation
        return this.toString().equals(mvpd.toString());

    }

    public String getDisplayName()  {
        return  displayName;
    }

    public String getHash()  {
        return hash;
    }

    public String getId() {
        return this.id;
    }

    public String getLogoUrl()  {
        return logoUrl;
    }

    public String getSpUrl()  {
        return spUrl;
    }

    public String getStoreUrl()  {
        return storeUrl;
    }

    public int getTier()  {
        return tier;
    }

    @Override
    public int hashCode()  {
        // Built from the same string that equals compares, so equal instances always hash alike.
        return this.toString().hashCode();
    }

    @Override
    public String toString()  {
        return "MvpdEntity{" +
                "id='" + id + '\'' +
                ", displayName='" + displayName + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", spUrl='" + spUrl + '\'' +
                ", tier=" + tier +
                ", hash='" + hash + '\'' +
                ", storeUrl='" + storeUrl + '\'' +
                ", concurrencyTracking='" + concurrencyTracking + '\'' +
                '}';
    }

    public boolean isConcurrencyTracking() {
        return concurrencyTracking;
    }
}
