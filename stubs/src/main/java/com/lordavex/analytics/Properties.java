// Stand-in for the event tracking SDK's Properties (com.lordavex.analytics, not served): the event
// properties, as a map.
package com.lordavex.analytics;

import java.util.LinkedHashMap;

public class Properties extends LinkedHashMap<String, Object> {
    public Properties putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
