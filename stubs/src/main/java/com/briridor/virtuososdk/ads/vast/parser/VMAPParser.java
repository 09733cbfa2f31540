// Stand-in for the download SDK's VAST/VMAP parser (com.briridor.virtuososdk.ads.vast.parser.VMAPParser):
// reads a VAST document, or a VMAP document whose breaks carry inline VAST, with XmlPullParser. Element
// names are matched without their namespace prefix (vmap:AdBreak is AdBreak).
package com.briridor.virtuososdk.ads.vast.parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Reader;

public class VMAPParser {

    /** Reads one child element by its name; false leaves it to be skipped. */
    private interface Child {
        boolean read(String name) throws IOException, XmlPullParserException;
    }

    public VMAP parse(Reader reader) throws IOException, VastParserException {
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(reader);
            p.nextTag();
            VMAP vmap = new VMAP();
            String root = name(p);
            if ("VAST".equals(root)) {
                vmap.singleVAST = vast(p);
            } else if ("VMAP".equals(root)) {
                children(p, n -> "AdBreak".equals(n) && vmap.adBreaks.add(adBreak(p)));
            } else {
                throw new VastParserException("Not a VAST or VMAP document: " + root);
            }
            return vmap;
        } catch (XmlPullParserException e) {
            throw new VastParserException(e.getMessage());
        }
    }

    private VMAP.AdBreak adBreak(XmlPullParser p) throws IOException, XmlPullParserException {
        VMAP.AdBreak b = new VMAP.AdBreak();
        b.timeOffset = p.getAttributeValue(null, "timeOffset");
        b.breakType = p.getAttributeValue(null, "breakType");
        b.breakId = p.getAttributeValue(null, "breakId");
        b.repeatAfter = p.getAttributeValue(null, "repeatAfter");
        children(p, n -> {
            if ("AdSource".equals(n)) {
                b.adSource.id = p.getAttributeValue(null, "id");
                b.adSource.allowMultipleAds = bool(p, "allowMultipleAds", true);
                b.adSource.followRedirects = bool(p, "followRedirects", true);
                children(p, d -> "VASTAdData".equals(d) && children(p, v -> {
                    if (!"VAST".equals(v)) return false;
                    b.adSource.VASTAdData = vast(p);
                    return true;
                }));
                return true;
            }
            return "TrackingEvents".equals(n) && children(p, t -> "Tracking".equals(t) && b.trackingEvents.add(tracking(p)));
        });
        return b;
    }

    private VAST vast(XmlPullParser p) throws IOException, XmlPullParserException {
        VAST v = new VAST();
        children(p, n -> "Ad".equals(n) && v.ads.add(ad(p)));
        return v;
    }

    private VastAd ad(XmlPullParser p) throws IOException, XmlPullParserException {
        VastAd a = new VastAd();
        a.adId = p.getAttributeValue(null, "id");
        a.sequence = integer(p, "sequence");
        children(p, n -> {
            if ("InLine".equals(n)) {
                VastAd.InLine in = a.inLine = new VastAd.InLine();
                return children(p, e -> {
                    switch (e) {
                        case "AdSystem": a.adSystem = text(p); return true;
                        case "AdTitle": in.adTitle = text(p); return true;
                        case "Description": in.description = text(p); return true;
                        case "Error":
                            String error = text(p);
                            if (in.error == null) in.error = error;
                            return true;
                        case "Impression":
                            VastAd.Impression i = new VastAd.Impression();
                            i.id = p.getAttributeValue(null, "id");
                            i.url = text(p);
                            return in.impressions.add(i);
                        case "Creatives":
                            return children(p, c -> "Creative".equals(c) && in.creatives.add(creative(p)));
                        default: return false;
                    }
                });
            }
            if ("Wrapper".equals(n)) {
                a.wrapper = "";
                return children(p, e -> {
                    if ("AdSystem".equals(e)) a.adSystem = text(p);
                    else if ("VASTAdTagURI".equals(e)) a.wrapper = text(p);
                    else return false;
                    return true;
                });
            }
            return false;
        });
        return a;
    }

    private VastAd.Creative creative(XmlPullParser p) throws IOException, XmlPullParserException {
        VastAd.Creative c = new VastAd.Creative();
        c.id = p.getAttributeValue(null, "id");
        c.sequence = integer(p, "sequence");
        c.adId = p.getAttributeValue(null, "AdID") != null ? p.getAttributeValue(null, "AdID") : p.getAttributeValue(null, "adId");
        children(p, n -> {
            if (!"Linear".equals(n)) return false;
            VastAd.Linear l = c.linear = new VastAd.Linear();
            l.skipoffset = p.getAttributeValue(null, "skipoffset");
            return children(p, e -> {
                switch (e) {
                    case "Duration":
                        l.durationString = text(p);
                        l.durationSeconds = seconds(l.durationString);
                        return true;
                    case "TrackingEvents":
                        return children(p, t -> "Tracking".equals(t) && l.trackingEvents.add(tracking(p)));
                    case "MediaFiles":
                        return children(p, m -> "MediaFile".equals(m) && l.mediaFiles.add(mediaFile(p)));
                    default: return false;
                }
            });
        });
        return c;
    }

    private VastAd.Linear.MediaFile mediaFile(XmlPullParser p) throws IOException, XmlPullParserException {
        VastAd.Linear.MediaFile m = new VastAd.Linear.MediaFile();
        m.id = p.getAttributeValue(null, "id");
        m.delivery = p.getAttributeValue(null, "delivery");
        m.type = p.getAttributeValue(null, "type");
        m.width = integer(p, "width");
        m.height = integer(p, "height");
        m.bitrate = integer(p, "bitrate");
        m.scalable = bool(p, "scalable", false);
        m.url = text(p);
        return m;
    }

    private VastAd.Tracking tracking(XmlPullParser p) throws IOException, XmlPullParserException {
        VastAd.Tracking t = new VastAd.Tracking();
        t.event = p.getAttributeValue(null, "event");
        t.offset = p.getAttributeValue(null, "offset");
        t.url = text(p);
        return t;
    }

    /** Walks the child elements of the current one up to its end tag; children nobody reads are skipped. */
    private static boolean children(XmlPullParser p, Child child) throws IOException, XmlPullParserException {
        int depth = p.getDepth();
        while (p.next() != XmlPullParser.END_TAG || p.getDepth() != depth) {
            if (p.getEventType() == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("Unexpected end of document");
            if (p.getEventType() == XmlPullParser.START_TAG && !child.read(name(p))) skip(p);
        }
        return true;
    }

    private static void skip(XmlPullParser p) throws IOException, XmlPullParserException {
        children(p, n -> false);
    }

    /** The text (and CDATA) of the current element, trimmed; reads up to its end tag. */
    private static String text(XmlPullParser p) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = p.getDepth();
        while (p.next() != XmlPullParser.END_TAG || p.getDepth() != depth) {
            if (p.getEventType() == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("Unexpected end of document");
            if (p.getEventType() == XmlPullParser.TEXT) text.append(p.getText());
        }
        return text.toString().trim();
    }

    private static String name(XmlPullParser p) {
        String name = p.getName();
        return name.substring(name.indexOf(':') + 1);
    }

    private static int integer(XmlPullParser p, String attribute) throws XmlPullParserException {
        String value = p.getAttributeValue(null, attribute);
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Attribute " + attribute + " is not a number: " + value, p, e);
        }
    }

    private static boolean bool(XmlPullParser p, String attribute, boolean absent) {
        String value = p.getAttributeValue(null, attribute);
        return value == null ? absent : Boolean.parseBoolean(value.trim());
    }

    /** HH:MM:SS[.mmm] in whole seconds. */
    private static int seconds(String duration) throws XmlPullParserException {
        String[] parts = duration.split(":");
        try {
            if (parts.length != 3) throw new NumberFormatException(duration);
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + (int) Double.parseDouble(parts[2]);
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Duration is not HH:MM:SS: " + duration);
        }
    }
}
