/*
 * Renders one boot-up timing value as a one-key JSON object, under a JsonKeys key or under the
 * field name for debugging.
 */
package com.altavex.qubit.ep;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonKeys;

public class Diagnostics {
    /**
     * Null here makes put drop the key, giving an empty object.
     */
    public Long sdkBootuptime = 333L;

    public JSONObject getJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put(JsonKeys.KEY_SDK_BOOTUP_TIME, sdkBootuptime);
        } catch (JSONException e) {
        }
        return obj;
    }

    public JSONObject getDebugJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("sdkBootuptime", sdkBootuptime);
        } catch (JSONException e) {
        }
        return obj;
    }
}
