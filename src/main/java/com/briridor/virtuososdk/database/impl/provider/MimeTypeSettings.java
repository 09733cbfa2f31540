package com.briridor.virtuososdk.database.impl.provider;

import com.briridor.exoplayer.MimeTypesWrapper;
import com.briridor.virtuososdk.client.IMimeTypeSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MimeTypeSettings class is internal for the SDK.  This class holds
 * the settings made in the IMimeTypeSettings class and maintains them.
 */
public class MimeTypeSettings implements IInternalMimeTypeSettings {
    private JSONObject json;
    private IInternalSettings settings;
    private HashMap mimeTypeMap;

    public MimeTypeSettings(IInternalSettings settings) {
        this.settings = settings;
    }

    /**
     * This method should be called to initialize the settings with a string value from persisted settings
     * if present.
     * @param jsonValue - the JSOn in string format of mime type settings retrieved from local storage
     */
    public void initialize(String jsonValue) {
        try {
            // A string that does not parse clears both the JSON and the map, so everything
            // configured before is dropped and every lookup reports nothing configured.
            json = new JSONObject(jsonValue);
        } catch (JSONException e) {
            json = null;
            mimeTypeMap = null;
        }
        if (json != null) {
            loadMap();
        }
    }

    /**
     * @method getMimeTypesForFileAndSegment
     * @description returns the mime types for the specifed manifest and segment type
     * @param manifestType - the type of manifest
     * @param segmentType - the type of segment
     * @return list of mime types
     */
    @Override
    public List<String> getMimeTypesForFileAndSegment(IMimeTypeSettings.ManifestType manifestType, IMimeTypeSettings.SegmentType segmentType) {
        List<String> vals = null;
        HashMap settings = mimeTypeMap;
        if (settings != null) {
            Map segmentMap = (Map) settings.get(manifestType.name());
            if (segmentMap != null) {
                vals = (List<String>)segmentMap.get(segmentType.name());
                // A TEXT query also merges in the CC and SUBTITLES lists of the same manifest
                // type, so callers asking for TEXT see all three.
                if (segmentType == IMimeTypeSettings.SegmentType.TEXT) {
                    if (vals != null) vals = new ArrayList<>(vals);
                    if (segmentMap.containsKey(IMimeTypeSettings.SegmentType.CC.name())) {
                        if (vals == null) vals = new ArrayList<>();
                        vals.addAll((List<String>)segmentMap.get(IMimeTypeSettings.SegmentType.CC.name()));
                    }
                    if (segmentMap.containsKey(IMimeTypeSettings.SegmentType.SUBTITLES.name())) {
                        if (vals == null) vals = new ArrayList<>();
                        vals.addAll((List<String>)segmentMap.get(IMimeTypeSettings.SegmentType.SUBTITLES.name()));
                    }
                }
            }
        }
        // Never returns null; nothing configured gives an empty list.
        if (vals == null) vals = new ArrayList<>();
        return vals;
    }

    /**
     * @method isValidMimeTypeForSegment
     * @description check to see if the specified mime type matches the configured settings
     * @param fileType - the type of manifest
     * @param segType - the segment type
     * @param mimeType - the mime type to be checked
     * @param associatedTypes - if the mimetype is not allowed, add the forwarded associated types to this list.
     * @return true if the mime type matches false otherwise
     */
    @Override
    public boolean isValidMimeTypeForSegment(int fileType, int segType, String mimeType, ArrayList<String> associatedTypes) {
        boolean shouldDownload = false;
        HashMap settings = mimeTypeMap;
        Map forManifest = null;
        if (settings != null) {
            IMimeTypeSettings.ManifestType manifestType = manifestTypeFor(fileType);
            // first check for the manifest type
            if (manifestType != null) {
                // File type 4 maps to ALL, so in that case forManifest and forAllManifests are the
                // same map and it is checked twice.
                forManifest = (Map) mimeTypeMap.get(manifestType.name());
            }

            Map forAllManifests = (Map) mimeTypeMap.get(IMimeTypeSettings.ManifestType.ALL.name());
            IMimeTypeSettings.SegmentType segmentType = segmentTypeFor(segType);
            // Lookup order: the list for the file's own manifest type, then for TEXT the
            // MimeTypesWrapper.isText check, then the ALL list. Each list checked without a match
            // is appended to associatedTypes, so it can end up holding entries from both lists. An
            // unknown segType, or nothing configured, always returns false.
            if (segmentType != null) {
                if (forManifest != null) {
                    if (forManifest.containsKey(segmentType.name())) {
                        List<String> vals = (List<String>)forManifest.get(segmentType.name());
                        if (vals != null) {
                            shouldDownload = containsMimeType(vals, mimeType);
                            if (shouldDownload == false && associatedTypes != null) {
                                associatedTypes.addAll(vals);
                            }
                        }
                    }
                    if (shouldDownload == false && segmentType == IMimeTypeSettings.SegmentType.TEXT) {
                        shouldDownload = MimeTypesWrapper.isText(mimeType, associatedTypes);
                    }
                }
                if (shouldDownload == false && forAllManifests != null &&
                        forAllManifests.containsKey(segmentType.name())) {
                    List<String> vals = (List<String>)forAllManifests.get(segmentType.name());
                    if (vals != null) {
                        shouldDownload = containsMimeType(vals, mimeType);
                        if (shouldDownload == false && associatedTypes != null) {
                            associatedTypes.addAll(vals);
                        }
                    }
                }
            }
        }
        return shouldDownload;
    }

    /**
     * @method setMimeTypesForFileAndSegment
     * @description adds a list of mime types for the specified segment and manifest types
     * @param manifestType - the manifest type
     * @param segmentType - the segment type
     * @param mimeTypes - zero or more mime types
     */
    @Override
    public void setMimeTypesForFileAndSegment(IMimeTypeSettings.ManifestType manifestType, IMimeTypeSettings.SegmentType segmentType, String[] mimeTypes)
    {
        // An empty or null array becomes null, which removes the entry instead of storing an empty
        // list.
        setMimeTypesForFileAndSegment(manifestType, segmentType, mimeTypes != null && mimeTypes.length > 0 ? Arrays.asList(mimeTypes) : null);
    }

    @Override
    public String toString() {
        if (json != null) return json.toString();
        return "";
    }

    /**
     * @method setMimeTypesForFileAndSegment
     * @description adds a list of mime types for the specified segment and manifest types
     * @param manifestType - the manifest type
     * @param segmentType - the segment type
     * @param mimeTypes - zero or more mime types
     */
    @Override
    public void setMimeTypesForFileAndSegment(IMimeTypeSettings.ManifestType manifestType, IMimeTypeSettings.SegmentType segmentType, List<String> mimeTypes)
    {
        // A null manifest or segment type is ignored without any change or persistence.
        if (manifestType != null && segmentType != null) {
            HashMap workingMap = null;
            if (mimeTypeMap == null) {
                mimeTypeMap = new HashMap();
            }
            // use or create working map
            if (mimeTypeMap.containsKey(manifestType.name())) {
                workingMap = (HashMap) mimeTypeMap.get(manifestType.name());
            } else {
                workingMap = new HashMap();
            }
            // put segment/mime types in working map for manifest type
            if (mimeTypes != null && mimeTypes.size() != 0) {
                workingMap.put(segmentType.name(), mimeTypes);
            } else {
                workingMap.remove(segmentType.name());
            }
            // add or remove map if no mimeType segments present
            if (workingMap.size() == 0) {
                mimeTypeMap.remove(manifestType.name());
            } else {
                mimeTypeMap.put(manifestType.name(), workingMap);
            }
            // The JSON is rebuilt from the map and persisted on every change; toString gives ""
            // when there is no JSON.
            updateJson();
            settings.updateMimeTypeSettings(toString());
        }
    }


    // ********************************************************************
    // ********************************************************************
    //                      PRIVATE METHODS
    // ********************************************************************
    // ********************************************************************

    // map of string lists to a json object of arrays.
    private JSONObject mapToJson(Map mapToArrayList) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object key : mapToArrayList.keySet()) {
            JSONArray valArray = new JSONArray();
            String strKey = (String)key;
            List<String> list = (List<String>)mapToArrayList.get(strKey);
            // A null list is written as an empty array.
            if (list != null) {
                for (String str : list) {
                    valArray.put(str);
                }
            }
            json.put(strKey, valArray);
        }
        return json;
    }

    /**
     * Only the HLS, DASH and ALL keys are written; any other manifest key in the map is not
     * persisted. A failure on one key is logged and the others are still written.
     */
    private void updateJson() {
        json = new JSONObject();
        if (mimeTypeMap.containsKey(IMimeTypeSettings.ManifestType.HLS.name())) {
            try {
                json.put(IMimeTypeSettings.ManifestType.HLS.name(), mapToJson((Map) mimeTypeMap.get(IMimeTypeSettings.ManifestType.HLS.name())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (mimeTypeMap.containsKey(IMimeTypeSettings.ManifestType.DASH.name())) {
            try {
                json.put(IMimeTypeSettings.ManifestType.DASH.name(), mapToJson((Map) mimeTypeMap.get(IMimeTypeSettings.ManifestType.DASH.name())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (mimeTypeMap.containsKey(IMimeTypeSettings.ManifestType.ALL.name())) {
            try {
                json.put(IMimeTypeSettings.ManifestType.ALL.name(), mapToJson((Map) mimeTypeMap.get(IMimeTypeSettings.ManifestType.ALL.name())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadMap() {
        mimeTypeMap = new HashMap();
        JSONObject map = json.optJSONObject(IMimeTypeSettings.ManifestType.HLS.name());
        if (map != null) {
            mimeTypeMap.put(IMimeTypeSettings.ManifestType.HLS.name(), parseSegmentMap(map));
        }
        map = json.optJSONObject(IMimeTypeSettings.ManifestType.DASH.name());
        if (map != null) {
            mimeTypeMap.put(IMimeTypeSettings.ManifestType.DASH.name(), parseSegmentMap(map));
        }
        map = json.optJSONObject(IMimeTypeSettings.ManifestType.ALL.name());
        if (map != null) {
            mimeTypeMap.put(IMimeTypeSettings.ManifestType.ALL.name(), parseSegmentMap(map));
        }
    }

    /**
     * Only known segment type names with non-empty arrays are kept; missing or null elements
     * become "".
     */
    private static HashMap parseSegmentMap(JSONObject object) {
        HashMap map = new HashMap();
        IMimeTypeSettings.SegmentType[] types = IMimeTypeSettings.SegmentType.values();
        for (IMimeTypeSettings.SegmentType type : types) {
            JSONArray array = object.optJSONArray(type.name());
            if (array != null && array.length() > 0) {
                ArrayList<String> strArray = new ArrayList<String>();
                for (int i=0; i<array.length(); ++i) {
                    strArray.add(array.optString(i, ""));
                }
                map.put(type.name(), strArray);
            }
        }
        return map;
    }

    /**
     * Compare the given mime type to those in the list.
     *
     * Returns true either if the mime type matches the list exactly, or if the mime type is found in the list (i.e. a codec specification.)
     */
    private static boolean containsMimeType(List<String> vals, String mimeType) {
        Iterator<String> it = vals.iterator();
        while(it.hasNext()) {
            String val = it.next();
            // Only the query is lowercased; stored values are compared as they are, so they only
            // match if kept in lowercase. The substring test lets a bare type match a stored entry
            // with codecs, e.g. "audio/mp4" matches "audio/mp4; codecs=mp4a".
            if (mimeType.toLowerCase(Locale.US).equals(val) || val.contains(mimeType.toLowerCase(Locale.US))) return true;
        }
        return false;
    }

    /**
     * Any other file type gives null, leaving only the ALL list to apply.
     */
    private static IMimeTypeSettings.ManifestType manifestTypeFor(int fileType) {
        switch (fileType) {
            case 4:
                return IMimeTypeSettings.ManifestType.ALL;
            case 6:
                return IMimeTypeSettings.ManifestType.HLS;
            case 8:
                return IMimeTypeSettings.ManifestType.DASH;
        }
        return null;
    }

    private static IMimeTypeSettings.SegmentType segmentTypeFor(int segType) {
        switch (segType) {
            case 2: return IMimeTypeSettings.SegmentType.VIDEO;
            case 3: return IMimeTypeSettings.SegmentType.AUDIO;
            case 4:
            // Codes 4 and 5 both map to TEXT.
            case 5: return IMimeTypeSettings.SegmentType.TEXT;
            case 6: return IMimeTypeSettings.SegmentType.INIT;
            case 7: return IMimeTypeSettings.SegmentType.LICENSE;
            case 8: return IMimeTypeSettings.SegmentType.IFRAME;
            case 9: return IMimeTypeSettings.SegmentType.ANCILLARY;
        }
        return null;
    }
}
