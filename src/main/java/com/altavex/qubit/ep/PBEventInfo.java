/*
 * Serializes one playback event to JSON with short keys, or with field names for debugging.
 */
package com.altavex.qubit.ep;

import org.json.JSONException;
import org.json.JSONObject;

public class PBEventInfo {

    /**
     * Unset fields stay null, and org.json drops keys put with null.
     */
    public  String event;
    public  String desc;
    public  String id;
    public  Double pbTime;


    public JSONObject getJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("e", event);
            obj.put("dsc", desc);
            obj.put("id", id);
            // A NaN or infinite pbTime makes put throw, so pt is left out.
            obj.put("pt", pbTime);
        } catch (JSONException e) {
        }
        return obj;
    }

    public JSONObject getDebugJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("event", event);
            obj.put("desc", desc);
            obj.put("id", id);
            obj.put("pbTime", pbTime);
        } catch (JSONException e) {
        }
        return obj;
    }
}
