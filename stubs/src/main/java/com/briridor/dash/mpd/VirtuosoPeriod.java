// Stand-in for the download SDK's DASH period (com.briridor.dash.mpd.VirtuosoPeriod): its timing, base URL
// and adaptation sets; other children (SegmentTemplate/List/Base defaults, events) are kept as read.
package com.briridor.dash.mpd;

import com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VirtuosoPeriod extends ElementTree {
    /** Milliseconds; -1 when unknown. */
    public final long start;
    /** Milliseconds; -1 until given or worked out from the periods around it. */
    public long duration;
    public final String baseUrl;
    public final List<VirtuosoAdaptationSet> adaptationSets;

    VirtuosoPeriod(String attributes, long start, long duration, String baseUrl, List<ElementTree> children,
            List<VirtuosoAdaptationSet> adaptationSets) {
        super("Period", attributes, attributes, null, children);
        this.start = start;
        this.duration = duration;
        this.baseUrl = baseUrl;
        this.adaptationSets = adaptationSets;
    }

    /** Reads the Period the parser is at; start is where the previous period ended (-1 unknown) unless the period gives its own. */
    public static VirtuosoPeriod parse(XmlPullParser xpp, String baseUrl, long start, IInternalMimeTypeSettings settings)
            throws XmlPullParserException, IOException, ParserException {
        String attributes = Element.parseAttributes(xpp);
        long periodStart = ParserUtil.parseDuration(xpp, "start", start);
        long duration = ParserUtil.parseDuration(xpp, "duration", -1);
        List<ElementTree> children = new ArrayList<ElementTree>();
        List<VirtuosoAdaptationSet> sets = new ArrayList<VirtuosoAdaptationSet>();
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
            } else if (ParserUtil.isStartTag(xpp, "AdaptationSet")) {
                sets.add(VirtuosoAdaptationSet.parse(xpp, baseUrl, children, settings));
            } else if (ParserUtil.isStartTag(xpp)) {
                children.add(parseElementTree(xpp));
            }
        } while (!ParserUtil.isEndTag(xpp, "Period"));
        return new VirtuosoPeriod(attributes, periodStart, duration, baseUrl, children, sets);
    }

    @Override
    protected String internalsToXmlString(int indentLevel) {
        StringBuilder sb = new StringBuilder();
        for (VirtuosoAdaptationSet set : adaptationSets) {
            sb.append(set.toXmlString(indentLevel));
        }
        return sb.toString();
    }
}
