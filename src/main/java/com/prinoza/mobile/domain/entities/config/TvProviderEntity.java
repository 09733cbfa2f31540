/*
 * Mutable description of a TV provider's addresses, images, store links, tier, ad key-values and
 * concurrency flag. It is created with the no-argument constructor and filled in one field at a
 * time through setters. Equality and hashing both compare the toString text, which lists every
 * field, so the result changes whenever any setter runs. An instance used as a hash-set element or
 * map key and then changed is no longer found under its old hash.
 */
package com.prinoza.mobile.domain.entities.config;

/**
 * This class defines a TV service provider associated with a given MVPD.
 */

public class TvProviderEntity {
    private String id;
    private String providerURL;
    /**
     * Three image references declared together; each has its own getter and setter and all three
     * appear in toString.
     */
    private String pickerImage, loggedInImage, phoneLoggedInImage;
    private String playstoreURL, amazonstoreURL, windowsProviderURL;
    private int tier;
    /**
     * Rendered in toString through string concatenation, so equality of two providers also depends
     * on the text this object produces; a null value renders as "null".
     */
    private FreewheelValuesEntity freewheelKeyValues;
    private boolean concurrencyTracking;

    @Override
    public boolean equals(final Object o)  {
        if (this == o)  {
            return true;
        }
        if (o == null || getClass() != o.getClass())  {
            return false;
        }

        final TvProviderEntity tvProviderEntity = (TvProviderEntity) o;

        // equality is based on the full toString() representation
        return this.toString().equals(tvProviderEntity.toString());

    }

    public String getAmazonstoreURL() {
        return amazonstoreURL;
    }

    public FreewheelValuesEntity getFreewheelKeyValues() {
        return freewheelKeyValues;
    }

    public String getId() {
        return id;
    }

    public String getLoggedInImage() {
        return loggedInImage;
    }

    public String getPhoneLoggedInImage() {
        return phoneLoggedInImage;
    }

    public String getPickerImage() {
        return pickerImage;
    }

    public String getPlaystoreURL() {
        return playstoreURL;
    }

    public String getProviderURL() {
        return providerURL;
    }

    public int getTier() {
        return tier;
    }

    public String getWindowsProviderURL()  {
        return windowsProviderURL;
    }

    @Override
    public int hashCode() {
        // Recomputed from toString on every call, so it follows the current field values rather
        // than those at insertion time.
        return this.toString().hashCode();
    }

    public void setAmazonstoreURL(String amazonstoreURL) {
        this.amazonstoreURL = amazonstoreURL;
    }

    public void setConcurrencyTracking(boolean concurrencyTracking) {
        this.concurrencyTracking = concurrencyTracking;
    }

    public void setFreewheelKeyValues(FreewheelValuesEntity freewheelKeyValues) {
        this.freewheelKeyValues = freewheelKeyValues;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoggedInImage(String loggedInImage) {
        this.loggedInImage = loggedInImage;
    }

    public void setPhoneLoggedInImage(String phoneLoggedInImage) {
        this.phoneLoggedInImage = phoneLoggedInImage;
    }

    public void setPickerImage(String pickerImage) {
        this.pickerImage = pickerImage;
    }

    public void setPlaystoreURL(String playstoreURL) {
        this.playstoreURL = playstoreURL;
    }

    public void setProviderURL(String providerURL) {
        this.providerURL = providerURL;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public void setWindowsProviderURL(String windowsProviderURL) {
        this.windowsProviderURL = windowsProviderURL;
    }

    @Override
    public String toString()  {
        return "TvProviderEntity{" +
                "id='" + id + '\'' +
                ", providerURL='" + providerURL + '\'' +
                ", windowsProviderURL='" + windowsProviderURL + '\'' +
                ", pickerImage='" + pickerImage + '\'' +
                ", loggedInImage='" + loggedInImage + '\'' +
                ", phoneLoggedInImage='" + phoneLoggedInImage + '\'' +
                ", playstoreURL='" + playstoreURL + '\'' +
                ", amazonstoreURL='" + amazonstoreURL + '\'' +
                ", tier=" + tier +
                ", freewheelKeyValues=" + freewheelKeyValues +
                ", concurrencyTracking=" + concurrencyTracking +
                '}';
    }

    public boolean isConcurrencyTracking() {
        return concurrencyTracking;
    }
}
