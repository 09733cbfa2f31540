/*
 * Collects the descriptive fields of one playback stream and turns them into JSON in two shapes.
 * One is a readable form keyed mostly by field name, for debugging; the other is a compact form
 * with short keys. Callers set the public fields directly after the no-argument constructor. Each
 * serializer reads the fields at call time and builds a new JSONObject, so later field changes
 * only appear in later calls.
 */
package com.altavex.qubit.ep;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Keys;

public class StreamID {
        public String streamURL;
        public String assetId;
        public String videoId;
        public String assetName;
        /**
         * Boxed Long and Boolean values resolve to put(String, Object), so a null here leaves the
         * key out instead of failing on unboxing.
         */
        public Long   custId;
        public String subscriberId;
        public String subscriberType;
        public String subscriberTag;
        public String sessionId;
        public String appSessionID;
        public String mode;
        public Boolean isLive;
        public String dataSrc;
        public String playerName;
        public String playerBrand;
        public String playerModel;
        public String playerVersion;
        public String domainName;
        public String pId;
        public String sourceType;
        public String mediaType;
        public String experimentName;
        public String viewSessionId;
        public String subPropertyId;
        public String basePlayerVersion;
        public String basePlayerName;
        /**
         * Both serializers write this under the key "sst", unlike the other fields, whose debug
         * key matches the field name.
         */
        public Long  sessionStartTime;
        public String playbackStatus;
    public StreamID () {}

    /**
     * Keys match the field names except custId, written as "customerId", and sessionStartTime,
     * written as "sst". Any field left null is dropped, since org.json removes a key when put is
     * given null.
     */
    public JSONObject getDebugJSONObject() {

        JSONObject json = new JSONObject();
        try {
            json.put("streamURL", streamURL);
            json.put("assetId", assetId);
            json.put("videoId", videoId);
            json.put("assetName", assetName);
            json.put("customerId", custId);
            json.put("subscriberId", subscriberId);
            json.put("subscriberType", subscriberType);
            json.put("subscriberTag", subscriberTag);
            json.put("sessionId", sessionId);
            json.put("mode", mode);
            json.put("isLive", isLive);
            json.put("dataSrc", dataSrc);
            json.put("playerName", playerName);
            json.put("playerBrand", playerBrand);
            json.put("playerModel", playerModel);
            json.put("playerVersion", playerVersion);
            json.put("domainName", domainName);
            json.put("pId", pId);
            json.put("sourceType", sourceType);
            json.put("mediaType", mediaType);
            json.put("experimentName", experimentName);
            json.put("viewSessionId", viewSessionId);
            json.put("subPropertyId", subPropertyId);
            json.put("basePlayerVersion", basePlayerVersion);
            json.put("basePlayerName", basePlayerName);
            json.put("sst", sessionStartTime);
            json.put("playbackStatus", playbackStatus);
            json.put("appSessionID", appSessionID);
        } catch (JSONException e) {
        }
        // If any put throws JSONException, the object built so far is returned without the keys
        // that would have followed.
        return json;
    }

    /**
     * Writes the same fields as the debug form under short keys, with the asset id, video id and
     * asset name keys taken from Keys constants. A null field is omitted here too.
     */
    public JSONObject getJSONObject() {
        JSONObject json = new JSONObject();

        try {
            json.put("su", streamURL);
            json.put(Keys.KEY_ASSET_ID, assetId);
            json.put(Keys.KEY_VIDEO_ID, videoId);
            json.put(Keys.KEY_ASSET_NAME, assetName);
            json.put("ci", custId);
            json.put("sbi", subscriberId);
            json.put("sbt", subscriberType);
            json.put("sg", subscriberTag);
            json.put("si", sessionId);
            json.put("m", mode);
            json.put("il", isLive);
            json.put("dsr", dataSrc);
            json.put("pn", playerName);
            json.put("pb", playerBrand);
            json.put("pm", playerModel);
            json.put("pv", playerVersion);
            json.put("dn", domainName);
            json.put("pi", pId);
            json.put("sct", sourceType);
            json.put("mt", mediaType);
            json.put("exn", experimentName);
            json.put("vsi", viewSessionId);
            json.put("spi", subPropertyId);
            json.put("bpv", basePlayerVersion);
            json.put("bpn", basePlayerName);
            json.put("sst", sessionStartTime);
            json.put("ps", playbackStatus);
            json.put("asi", appSessionID);
        }
        catch (JSONException e) {

        }
        return json;
    }
}
