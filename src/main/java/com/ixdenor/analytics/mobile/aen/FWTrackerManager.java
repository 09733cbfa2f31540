/*
 * Works as an ad-context extension: init creates a fresh f_2 and hands it the context, and stop
 * stops that instance and drops it. Exceptions from either step go to o.a instead of reaching the
 * caller.
 */
package com.ixdenor.analytics.mobile.aen;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.extension.IExtension;

public class FWTrackerManager implements IExtension {

    private f_2 a;

    public FWTrackerManager() {
    }

    public void init(final IAdContext context) {
        try {
            this.a = new f_2();
            this.a.init(context);
        } catch (Exception e) {
            o.a(e);
        }

    }

    public void stop() {
        try {
            if (this.a != null) {
                this.a.stop();
            }

            this.a = null;
        } catch (Exception e) {
            o.a(e);
        }

    }
}
