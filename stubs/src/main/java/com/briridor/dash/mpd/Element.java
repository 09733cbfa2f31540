// Stand-in for the download SDK's DASH element helpers (com.briridor.dash.mpd.Element).
package com.briridor.dash.mpd;

import com.google.common.xml.XmlEscapers;

import org.xmlpull.v1.XmlPullParser;

public final class Element {
    private Element() {}

    /** The start tag's attributes as written in XML, each with a leading space: ` id="1" bandwidth="800000"`. */
    public static String parseAttributes(XmlPullParser xpp) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            sb.append(' ').append(xpp.getAttributeName(i)).append("=\"")
                    .append(XmlEscapers.xmlAttributeEscaper().escape(xpp.getAttributeValue(i))).append('"');
        }
        return sb.toString();
    }
}
