/*
 * Holds one process-wide instance that is created lazily: getInstance builds l_2 on the first call
 * and, if that constructor throws, stores the fallback instead. Callers then call start or
 * prepareNativeDisplayTracking on whichever instance was stored.
 */
package com.ixdenor.analytics.mobile.aen;

import android.app.Application;

import androidx.annotation.UiThread;

public abstract class MoatAnalytics {
    private static MoatAnalytics a;

    public MoatAnalytics() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the stored value, even
     * a fallback, is never replaced afterwards.
     */
    public static synchronized MoatAnalytics getInstance() {
        if (a == null) {
            try {
                a = new l_2();
            } catch (Exception e) {
                o.a(e);
                // fall back to an implementation that does nothing
                a = new w_2.a_2();
            }
        }

        return a;
    }

    @UiThread
    public abstract void prepareNativeDisplayTracking(String partnerCode);

    public abstract void start(Application application);

    public abstract void start(MoatOptions options, Application application);
}
