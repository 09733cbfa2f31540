// Stand-in for the download SDK's parsed VMAP document (com.briridor.virtuososdk.ads.vast.parser.VMAP): the
// ad breaks of a <vmap:VMAP>, or, when the document is a plain <VAST>, that document alone (singleVAST).
package com.briridor.virtuososdk.ads.vast.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VMAP {
    public VAST singleVAST;
    public List<AdBreak> adBreaks = new ArrayList<>();

    public static class AdBreak {
        public String timeOffset;
        public String breakType;
        public String breakId;
        public String repeatAfter;
        public AdSource adSource = new AdSource();
        public List<VastAd.Tracking> trackingEvents = new ArrayList<>();

        /** The break's tracking events as a JSON array of {event, url}. */
        public String serialiseTracking() {
            JSONArray array = new JSONArray();
            try {
                for (VastAd.Tracking t : trackingEvents) {
                    array.put(new JSONObject().put("event", t.event).put("url", t.url));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return array.toString();
        }
    }

    public static class AdSource {
        public String id;
        public boolean allowMultipleAds = true;
        public boolean followRedirects = true;
        /** The inline <VAST> of <vmap:VASTAdData>, else null (an ad tag the break would fetch). */
        public VAST VASTAdData;
    }
}
