// Stand-in for the download SDK's DASH pull-parser helpers (com.briridor.dash.mpd.ParserUtil).
package com.briridor.dash.mpd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ParserUtil {
    private static final Pattern DURATION = Pattern.compile(
            "^(-)?P(?:(\\d+(?:\\.\\d*)?)Y)?(?:(\\d+(?:\\.\\d*)?)M)?(?:(\\d+(?:\\.\\d*)?)D)?"
                    + "(?:T(?:(\\d+(?:\\.\\d*)?)H)?(?:(\\d+(?:\\.\\d*)?)M)?(?:(\\d+(?:\\.\\d*)?)S)?)?$");
    private static final double[] SECONDS = {365.25 * 86400, 30.4375 * 86400, 86400, 3600, 60, 1};

    private ParserUtil() {}

    public static boolean isStartTag(XmlPullParser xpp, String name) throws XmlPullParserException {
        return isStartTag(xpp) && name.equals(xpp.getName());
    }

    public static boolean isStartTag(XmlPullParser xpp) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isEndTag(XmlPullParser xpp, String name) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.END_TAG && name.equals(xpp.getName());
    }

    /** Text other than the whitespace between elements. */
    public static boolean isTextTag(XmlPullParser xpp) throws XmlPullParserException {
        return xpp.getEventType() == XmlPullParser.TEXT && !xpp.isWhitespace();
    }

    /** The attribute's xs:duration (e.g. "PT1M30.5S") in milliseconds, or defaultValue when absent or unreadable. */
    public static long parseDuration(XmlPullParser xpp, String name, long defaultValue) {
        String value = xpp.getAttributeValue(null, name);
        Matcher m = value == null ? null : DURATION.matcher(value.trim());
        if (m == null || !m.matches()) {
            return defaultValue;
        }
        double seconds = 0;
        for (int i = 0; i < SECONDS.length; i++) {
            String part = m.group(i + 2);
            if (part != null) {
                seconds += Double.parseDouble(part) * SECONDS[i];
            }
        }
        long ms = Math.round(seconds * 1000);
        return m.group(1) != null ? -ms : ms;
    }
}
