// Stand-in for the download SDK's DASH XML element (com.briridor.dash.mpd.ElementTree): one element of a
// manifest kept as read (name, attributes, text, children) so that it can be written out again; the
// MPD, Period, AdaptationSet and Representation classes extend it with their parsed values.
package com.briridor.dash.mpd;

import com.google.android.exoplayer2.util.UriUtil;
import com.google.common.xml.XmlEscapers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ElementTree {
    public final String name;
    /** Written after the name, each with a leading space (see Element.parseAttributes). */
    public String attributes;
    /** The attributes as read. */
    public final String originalAttributes;
    public String text;
    public List<ElementTree> children;
    /** The attribute values of an element read by parseElementTree. */
    protected final Map<String, String> values = new LinkedHashMap<String, String>();

    public ElementTree(String name, String attributes, String originalAttributes, String text, List<ElementTree> children) {
        this.name = name;
        this.attributes = attributes;
        this.originalAttributes = originalAttributes;
        this.text = text;
        this.children = children != null ? children : new ArrayList<ElementTree>();
    }

    public String value(String attribute) {
        return values.get(attribute);
    }

    /** The first child of that name, or null. */
    public ElementTree child(String childName) {
        for (ElementTree c : children) {
            if (c.name.equals(childName)) {
                return c;
            }
        }
        return null;
    }

    /** Reads the element the parser is at, with everything inside it; leaves the parser at its end tag. */
    public static ElementTree parseElementTree(XmlPullParser xpp) throws XmlPullParserException, IOException {
        String tag = xpp.getName();
        String attributes = Element.parseAttributes(xpp);
        ElementTree tree = new ElementTree(tag, attributes, attributes, null, null);
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            tree.values.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        while (xpp.next() != XmlPullParser.END_TAG) {
            if (ParserUtil.isStartTag(xpp)) {
                tree.children.add(parseElementTree(xpp));
            } else if (xpp.getEventType() == XmlPullParser.TEXT) {
                text.append(xpp.getText());
            } else if (xpp.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document in " + tag, xpp, null);
            }
        }
        String trimmed = text.toString().trim();
        tree.text = trimmed.isEmpty() ? null : trimmed;
        return tree;
    }

    /**
     * Reads the BaseURL element the parser is at into children and returns it resolved against
     * baseUrl (an absolute BaseURL replaces it).
     */
    public static String parseBaseUrl(XmlPullParser xpp, String baseUrl, List<ElementTree> children)
            throws XmlPullParserException, IOException {
        ElementTree parsed = parseElementTree(xpp);
        String text = parsed.text == null ? "" : parsed.text;
        children.add(new ElementTree("BaseURL", parsed.attributes, parsed.originalAttributes, text, null));
        return baseUrl == null ? text : UriUtil.resolve(baseUrl, text);
    }

    public String toXmlString() {
        return toXmlString(0);
    }

    public String toXmlString(int indentLevel) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < indentLevel; i++) {
            sb.append("  ");
        }
        String indent = sb.toString();
        sb.append('<').append(name);
        if (attributes != null) {
            sb.append(attributes);
        }
        StringBuilder inner = new StringBuilder();
        for (ElementTree c : children) {
            inner.append(c.toXmlString(indentLevel + 1));
        }
        inner.append(internalsToXmlString(indentLevel + 1));
        if (text == null && inner.length() == 0) {
            return sb.append("/>\n").toString();
        }
        sb.append('>');
        if (text != null) {
            sb.append(XmlEscapers.xmlContentEscaper().escape(text));
        }
        if (inner.length() > 0) {
            sb.append('\n').append(inner).append(indent);
        }
        return sb.append("</").append(name).append(">\n").toString();
    }

    /** What a subclass writes inside the element after its children. */
    protected String internalsToXmlString(int indentLevel) {
        return "";
    }
}
