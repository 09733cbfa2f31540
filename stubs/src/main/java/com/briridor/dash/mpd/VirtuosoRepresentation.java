// Stand-in for the download SDK's DASH representation (com.briridor.dash.mpd.VirtuosoRepresentation): its
// values (those not given taken from its adaptation set), base URL, and the URLs of its segments as its
// SegmentTemplate, SegmentList or SegmentBase gives them (each inheriting from the adaptation set's and
// the period's element of the same kind); without any, the BaseURL is the one segment.
package com.briridor.dash.mpd;

import com.briridor.common.internal.dashparser.UrlTemplate;
import com.google.android.exoplayer2.util.UriUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VirtuosoRepresentation extends ElementTree {
    private static final List<String> SEGMENT_TAGS = Arrays.asList("SegmentTemplate", "SegmentList", "SegmentBase");

    public String id;
    public int bandwidth;
    /** -1 when not given. */
    public int width = -1;
    public int height = -1;
    public float frameRate = -1;
    public String codec;
    public String language;
    public String mimeType;
    public String sar;
    public String baseUrl;
    /** The SegmentTemplate, SegmentList or SegmentBase that applies, then the outer ones of the same kind. */
    private final List<ElementTree> segmentLevels = new ArrayList<ElementTree>();

    VirtuosoRepresentation(String attributes) {
        super("Representation", attributes, attributes, null, null);
    }

    /** The start tag's values over those of defaults (the adaptation set's). */
    static VirtuosoRepresentation fromAttributes(XmlPullParser xpp, VirtuosoRepresentation defaults) {
        VirtuosoRepresentation r = new VirtuosoRepresentation(Element.parseAttributes(xpp));
        if (defaults != null) {
            r.width = defaults.width;
            r.height = defaults.height;
            r.frameRate = defaults.frameRate;
            r.codec = defaults.codec;
            r.language = defaults.language;
            r.mimeType = defaults.mimeType;
            r.sar = defaults.sar;
        }
        r.id = xpp.getAttributeValue(null, "id");
        r.bandwidth = parseInt(xpp.getAttributeValue(null, "bandwidth"), 0);
        r.width = parseInt(xpp.getAttributeValue(null, "width"), r.width);
        r.height = parseInt(xpp.getAttributeValue(null, "height"), r.height);
        String frameRate = xpp.getAttributeValue(null, "frameRate");
        if (frameRate != null) {
            String[] parts = frameRate.split("/");
            try {
                r.frameRate = Float.parseFloat(parts[0]) / (parts.length > 1 ? Float.parseFloat(parts[1]) : 1f);
            } catch (NumberFormatException e) {
                // left as inherited
            }
        }
        r.codec = valueOr(xpp, "codecs", r.codec);
        r.language = valueOr(xpp, "lang", r.language);
        r.mimeType = valueOr(xpp, "mimeType", r.mimeType);
        r.sar = valueOr(xpp, "sar", r.sar);
        return r;
    }

    static VirtuosoRepresentation parse(XmlPullParser xpp, String baseUrl, VirtuosoRepresentation defaults,
            List<ElementTree> setChildren, List<ElementTree> periodChildren) throws XmlPullParserException, IOException {
        VirtuosoRepresentation r = fromAttributes(xpp, defaults);
        boolean seenBaseUrl = false;
        do {
            xpp.next();
            if (ParserUtil.isStartTag(xpp, "BaseURL")) {
                if (!seenBaseUrl) {
                    baseUrl = parseBaseUrl(xpp, baseUrl, r.children);
                    seenBaseUrl = true;
                } else {
                    parseElementTree(xpp);
                }
            } else if (ParserUtil.isStartTag(xpp)) {
                r.children.add(parseElementTree(xpp));
            }
        } while (!ParserUtil.isEndTag(xpp, "Representation"));
        r.baseUrl = baseUrl;
        for (List<ElementTree> level : Arrays.asList(r.children, setChildren, periodChildren)) {
            for (ElementTree c : level) {
                if (SEGMENT_TAGS.contains(c.name) && (r.segmentLevels.isEmpty() || r.segmentLevels.get(0).name.equals(c.name))) {
                    r.segmentLevels.add(c);
                    break;
                }
            }
        }
        return r;
    }

    /** The initialization segment's URL, or null when there is none of its own (SegmentBase: within the one file). */
    public String initializationUrl() {
        if (segmentLevels.isEmpty()) {
            return null;
        }
        String template = segmentValue("initialization");
        if (template != null && segmentLevels.get(0).name.equals("SegmentTemplate")) {
            return resolve(UrlTemplate.compile(template).buildUri(id, 0, bandwidth, 0));
        }
        ElementTree init = segmentChild("Initialization");
        String source = init == null ? null : init.value("sourceURL");
        return source == null ? null : resolve(source);
    }

    /**
     * The media segments' URLs in order: a SegmentList's SegmentURLs, a SegmentTemplate's by its
     * SegmentTimeline or, with a fixed duration, as many as fill periodDurationMs; else the BaseURL.
     */
    public List<String> segmentUrls(long periodDurationMs) {
        List<String> urls = new ArrayList<String>();
        String kind = segmentLevels.isEmpty() ? "SegmentBase" : segmentLevels.get(0).name;
        if (kind.equals("SegmentBase")) {
            urls.add(baseUrl);
        } else if (kind.equals("SegmentList")) {
            for (ElementTree level : segmentLevels) {
                for (ElementTree c : level.children) {
                    if (c.name.equals("SegmentURL")) {
                        urls.add(c.value("media") == null ? baseUrl : resolve(c.value("media")));
                    }
                }
                if (!urls.isEmpty()) break;
            }
        } else if (segmentValue("media") != null) {
            UrlTemplate media = UrlTemplate.compile(segmentValue("media"));
            long timescale = parseLong(segmentValue("timescale"), 1);
            long number = parseLong(segmentValue("startNumber"), 1);
            ElementTree timeline = segmentChild("SegmentTimeline");
            if (timeline != null) {
                long end = periodDurationMs < 0 ? -1 : periodDurationMs * timescale / 1000;
                long time = 0;
                for (ElementTree s : timeline.children) {
                    if (!s.name.equals("S")) continue;
                    time = parseLong(s.value("t"), time);
                    long d = parseLong(s.value("d"), 0);
                    long repeat = parseLong(s.value("r"), 0);
                    long count = repeat >= 0 ? repeat + 1 : (end < 0 || d <= 0 ? 1 : (end - time + d - 1) / d);
                    for (long i = 0; i < count; i++, time += d) {
                        urls.add(resolve(media.buildUri(id, number++, bandwidth, time)));
                    }
                }
            } else {
                long duration = parseLong(segmentValue("duration"), 0);
                if (duration > 0 && periodDurationMs > 0) {
                    long count = (long) Math.ceil(periodDurationMs * (double) timescale / (duration * 1000.0));
                    for (long i = 0; i < count; i++) {
                        urls.add(resolve(media.buildUri(id, number + i, bandwidth, i * duration)));
                    }
                }
            }
        }
        return urls;
    }

    private String segmentValue(String attribute) {
        for (ElementTree level : segmentLevels) {
            if (level.value(attribute) != null) return level.value(attribute);
        }
        return null;
    }

    private ElementTree segmentChild(String childName) {
        for (ElementTree level : segmentLevels) {
            if (level.child(childName) != null) return level.child(childName);
        }
        return null;
    }

    private String resolve(String reference) {
        return baseUrl == null ? reference : UriUtil.resolve(baseUrl, reference);
    }

    private static String valueOr(XmlPullParser xpp, String attribute, String fallback) {
        String value = xpp.getAttributeValue(null, attribute);
        return value != null ? value : fallback;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
