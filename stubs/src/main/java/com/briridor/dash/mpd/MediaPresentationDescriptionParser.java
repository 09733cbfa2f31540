// Stand-in for the download SDK's DASH manifest reader (com.briridor.dash.mpd.MediaPresentationDescriptionParser):
// reads MPD XML with Android's pull parser into a VirtuosoMediaPresentationDescription; XML that does
// not parse, or has no MPD element, is a ParserException.
package com.briridor.dash.mpd;

import android.util.Xml;

import com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MediaPresentationDescriptionParser {
    private final IInternalMimeTypeSettings mimeTypeSettings;

    public MediaPresentationDescriptionParser(IInternalMimeTypeSettings mimeTypeSettings) {
        this.mimeTypeSettings = mimeTypeSettings;
    }

    /** contentId is the manifest's URL, against which its relative URLs resolve. */
    public VirtuosoMediaPresentationDescription parse(String contentId, InputStream inputStream) throws IOException, ParserException {
        try {
            XmlPullParser xpp = Xml.newPullParser();
            // prefixed names and xmlns attributes are kept as written, so the manifest can be written out again
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xpp.setInput(inputStream, null);
            int eventType = xpp.next();
            while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT) {
                eventType = xpp.next();
            }
            if (eventType != XmlPullParser.START_TAG || !VirtuosoMediaPresentationDescription.MPD_TAG.equals(xpp.getName())) {
                throw new ParserException("inputStream does not contain a valid media presentation description", -1, "MediaPresentationDescriptionParser");
            }
            return VirtuosoMediaPresentationDescription.parse(xpp, contentId, mimeTypeSettings);
        } catch (XmlPullParserException e) {
            ParserException parserException = new ParserException(e.getMessage(), e.getLineNumber(), "MediaPresentationDescriptionParser");
            parserException.initCause(e);
            throw parserException;
        }
    }
}
