// Stand-in for the Facebook Audience Network SDK (not served): initialisation is accepted and
// no ads are ever available.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
