/*
 * Holds a content item's descriptive strings and builds JSON from them, once under JsonKeys keys
 * and once under keys spelled like the field names for debugging; each call builds a new object
 * from the current values.
 */
package com.altavex.qubit.ep;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonKeys;

public class ContentMetadata {
    /**
     * Fields start empty, so every key appears unless a field is set to null, which makes org.json
     * drop that key.
     */
    public String assetId = "";
    public String assetName = "";
    public String contentType = "";
    public String drmProtection = "";
    public String episodeNumber = "";
    public String genre = "";
    public String season = "";
    public String seriesTitle = "";
    public String videoId = "";
    public String videoType = "";

    public JSONObject getJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put(JsonKeys.KEY_ASSET_NAME, assetName);
            obj.put(JsonKeys.KEY_VIDEO_ID, videoId);
            obj.put(JsonKeys.KEY_ASSET_ID, assetId);
            obj.put(JsonKeys.KEY_CONTENT_TYPE, contentType);
            obj.put(JsonKeys.KEY_DRM_PROTECTION, drmProtection);
            obj.put(JsonKeys.KEY_EPISODE_NUMBER, episodeNumber);
            obj.put(JsonKeys.KEY_GENRE, genre);
            obj.put(JsonKeys.KEY_SEASON, season);
            obj.put(JsonKeys.KEY_SERIES_TITLE, seriesTitle);
            // A JSONException from any put is caught, and the object comes back holding only the
            // keys put before it.
            obj.put(JsonKeys.KEY_VIDEO_TYPE, videoType);
        } catch (JSONException e) {
        }
        return obj;
    }

    public JSONObject getDebugJSONObject(){
        JSONObject obj = new JSONObject();
        try {
            // Debug keys are literal strings, so renaming a field does not change them.
            obj.put("assetName", assetName);
            obj.put("videoId", videoId);
            obj.put("assetId", assetId);
            obj.put("contentType", contentType);
            obj.put("drmProtection", drmProtection);
            obj.put("episodeNumber", episodeNumber);
            obj.put("genre", genre);
            obj.put("season", season);
            obj.put("seriesTitle", seriesTitle);
            obj.put("videoType", videoType);
        } catch (JSONException e) {
        }
        return obj;
    }
}
