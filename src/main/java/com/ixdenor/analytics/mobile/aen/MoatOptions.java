/*
 * Plain mutable settings holder for start; every flag defaults to false except the deprecated
 * disableLocationServices, which defaults to true.
 */
package com.ixdenor.analytics.mobile.aen;

public class MoatOptions {
    public boolean disableAdIdCollection = false;
    public boolean autoTrackGMAInterstitials = false;
    @Deprecated
    public boolean disableLocationServices = true;
    public boolean loggingEnabled;

    public MoatOptions() {
        this.loggingEnabled = false;
    }
}
