// Stand-in for the download SDK's DASH adaptation set (com.briridor.dash.mpd.VirtuosoAdaptationSet): its kind
// (the SDK's segment types: 2 video, 3 audio, 5 text, 9 other), language and representations; other
// children (ContentProtection, Role, SegmentTemplate...) are kept as read.
package com.briridor.dash.mpd;

import com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VirtuosoAdaptationSet extends ElementTree {
    public final int type;
    public final String language;
    public final List<VirtuosoRepresentation> representations;
    /** Set by the manifest's conversion to the bandwidth of the representation it keeps. */
    public int selectedBitrate;
    public int width;
    public int height;

    VirtuosoAdaptationSet(String attributes, int type, String language, List<ElementTree> children,
            List<VirtuosoRepresentation> representations, int width, int height) {
        super("AdaptationSet", attributes, attributes, null, children);
        this.type = type;
        this.language = language;
        this.representations = representations;
        this.width = width;
        this.height = height;
    }

    /** Reads the AdaptationSet the parser is at; periodChildren hold the period's segment defaults. */
    static VirtuosoAdaptationSet parse(XmlPullParser xpp, String baseUrl, List<ElementTree> periodChildren,
            IInternalMimeTypeSettings settings) throws XmlPullParserException, IOException, ParserException {
        String attributes = Element.parseAttributes(xpp);
        String contentType = xpp.getAttributeValue(null, "contentType");
        String language = xpp.getAttributeValue(null, "lang");
        VirtuosoRepresentation defaults = VirtuosoRepresentation.fromAttributes(xpp, null);
        defaults.language = language;
        List<ElementTree> children = new ArrayList<ElementTree>();
        List<VirtuosoRepresentation> representations = new ArrayList<VirtuosoRepresentation>();
        boolean seenBaseUrl = false;
        do {
            xpp.next();
            if (ParserUtil.isStartTag(xpp, "BaseURL")) {
                if (!seenBaseUrl) {
                    baseUrl = parseBaseUrl(xpp, baseUrl, children);
                    seenBaseUrl = true;
                } else {
                    parseElementTree(xpp);
                }
            } else if (ParserUtil.isStartTag(xpp, "Representation")) {
                representations.add(VirtuosoRepresentation.parse(xpp, baseUrl, defaults, children, periodChildren));
            } else if (ParserUtil.isStartTag(xpp)) {
                ElementTree child = parseElementTree(xpp);
                if (contentType == null && child.name.equals("ContentComponent")) {
                    contentType = child.value("contentType");
                }
                children.add(child);
            }
        } while (!ParserUtil.isEndTag(xpp, "AdaptationSet"));
        VirtuosoRepresentation first = representations.isEmpty() ? defaults : representations.get(0);
        int type = typeOf(contentType, first.mimeType, first.codec, settings);
        return new VirtuosoAdaptationSet(attributes, type, language, children, representations, defaults.width, defaults.height);
    }

    /**
     * By contentType, else the mime type (a container's by its codec), else the segment type the
     * settings list the mime type under for DASH.
     */
    static int typeOf(String contentType, String mimeType, String codec, IInternalMimeTypeSettings settings) {
        if ("video".equals(contentType)) return 2;
        if ("audio".equals(contentType)) return 3;
        if ("text".equals(contentType)) return 5;
        String sample = mimeType;
        if (codec != null && (mimeType == null || mimeType.startsWith(MimeTypes.BASE_TYPE_APPLICATION + "/"))) {
            String codecType = MimeTypes.getMediaMimeType(codec.split(",")[0].trim());
            if (codecType != null) sample = codecType;
        }
        if (MimeTypes.isVideo(sample)) return 2;
        if (MimeTypes.isAudio(sample)) return 3;
        if (MimeTypes.isText(sample)) return 5;
        if (mimeType != null && settings != null) {
            for (int segmentType : new int[] {2, 3, 5}) {
                if (settings.isValidMimeTypeForSegment(8, segmentType, mimeType, new ArrayList<String>())) return segmentType;
            }
        }
        return 9;
    }

    @Override
    protected String internalsToXmlString(int indentLevel) {
        StringBuilder sb = new StringBuilder();
        for (VirtuosoRepresentation r : representations) {
            sb.append(r.toXmlString(indentLevel));
        }
        return sb.toString();
    }
}
