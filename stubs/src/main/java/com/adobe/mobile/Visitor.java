// Stand-in for the Adobe Mobile SDK's visitor id service (not served): no id is issued, so the
// marketing cloud id stays null.
package com.adobe.mobile;

public final class Visitor {
    private Visitor() {
    }

    public static String getMarketingCloudId() {
        return null;
    }
}
