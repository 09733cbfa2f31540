// Stand-in for the download SDK's DRM property settings (com.briridor.virtuososdk.database.impl.provider.DrmPropertySettings):
// the platform DRM string properties as Settings stores them, one JSON object of name to value.
package com.briridor.virtuososdk.database.impl.provider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

class DrmPropertySettings {
    private final Map<String, String> properties = new HashMap<>();

    DrmPropertySettings(Map<String, String> properties) {
        this.properties.putAll(properties);
    }

    DrmPropertySettings(String stored) {
        try {
            JSONObject o = new JSONObject(stored);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, o.getString(key));
            }
        } catch (JSONException e) {
            properties.clear();
        }
    }

    String toPropertyString() {
        return new JSONObject(properties).toString();
    }

    Map<String, String> toPropertyMap() {
        return new HashMap<>(properties);
    }
}
