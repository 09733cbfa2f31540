// Stand-in for the Adobe Mobile analytics SDK (com.adobe.mobile, not served): the calls the app
// makes. Nothing is sent.
package com.adobe.mobile;

import java.util.Map;

public final class Analytics {
    private Analytics() {
    }

    public static void trackState(String state, Map<String, Object> contextData) {
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
    }
}
