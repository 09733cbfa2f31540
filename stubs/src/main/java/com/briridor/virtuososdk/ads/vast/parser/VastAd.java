// Stand-in for the download SDK's parsed VAST ad (com.briridor.virtuososdk.ads.vast.parser.VastAd): one <Ad>
// with its <InLine> (title, description, error URL, impressions, creatives with their linear part:
// duration, skip offset, tracking events and media files) or, for a <Wrapper>, the ad tag it wraps.
package com.briridor.virtuososdk.ads.vast.parser;

import java.util.ArrayList;
import java.util.List;

public class VastAd {
    public String adId;
    public int sequence;
    public String adSystem;
    public InLine inLine;
    /** The VASTAdTagURI of a <Wrapper> ad, else null. */
    public String wrapper;

    public static class InLine {
        public String adTitle;
        public String description;
        public String error;
        public List<Impression> impressions = new ArrayList<>();
        public List<Creative> creatives = new ArrayList<>();
    }

    public static class Impression {
        public String id;
        public String url;
    }

    public static class Creative {
        public String id;
        public String adId;
        public int sequence;
        /** Null for a non-linear or companion creative. */
        public Linear linear;
    }

    public static class Linear {
        public String skipoffset;
        /** The <Duration> as written (HH:MM:SS[.mmm]) and in whole seconds. */
        public String durationString;
        public int durationSeconds;
        public List<MediaFile> mediaFiles = new ArrayList<>();
        public List<Tracking> trackingEvents = new ArrayList<>();

        public static class MediaFile {
            public String id;
            public String url;
            public String delivery;
            public String type;
            public int width;
            public int height;
            public int bitrate;
            public boolean scalable;
        }
    }

    /** A tracking beacon: its event name, URL and (for progress events) offset. */
    public static class Tracking {
        public String event;
        public String url;
        public String offset;
    }
}
