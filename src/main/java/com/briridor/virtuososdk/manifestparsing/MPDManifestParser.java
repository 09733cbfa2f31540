/*
 * Fetches a DASH MPD over HTTP and turns the outcome into an MPDParseResult that carries either
 * the parsed manifest or an error. parseManifest opens the connection. On a 301 or 302 it swaps in
 * the connection returned by the redirect helper. Only a 200 response stream is handed to
 * MediaPresentationDescriptionParser. Non-200 statuses, I/O failures and parser failures are each
 * mapped to an error category or code on the same result, and the connection is disconnected in
 * the finally block. A final check sets code 8 when neither a manifest nor an error code was set.
 */
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory;
import com.briridor.common.utility.CommonUtil;
import com.briridor.common.utility.EventCodingUtils;
import com.briridor.common.utility.Logger;
import com.briridor.dash.mpd.MediaPresentationDescriptionParser;
import com.briridor.dash.mpd.ParserException;
import com.briridor.dash.mpd.VirtuosoMediaPresentationDescription;
import com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * This class handles parsing of DASH (MPD) manifests.
 */
public class MPDManifestParser {

    /**
     * Parse an MPD at the given URL, using the provided mime type settings.
     */
    public static MPDManifestParser.MPDParseResult parseManifest(URL playlistUrl, IInternalMimeTypeSettings mimeTypeSettings, boolean forDownload) {
        // TAG is reported as the source location in error categories whenever an exception
        // supplies none.
        final String TAG = "MPDManifestParser";

        MediaPresentationDescriptionParser parser;
        VirtuosoMediaPresentationDescription manifest = null;  // the MPD we are parsing
        // One result object is filled by whichever branch runs; it is returned early on a non-200
        // status and otherwise after the fallback check.
        MPDParseResult result = new MPDParseResult();

        // Declared outside the try so the finally block can disconnect whatever connection was
        // opened, even when a later step throws.
        HttpURLConnection connection=null;
        try {
            parser = new MediaPresentationDescriptionParser(mimeTypeSettings);
            //Does http request
            connection = CommonUtil.Parser.getConnection(playlistUrl);
            int resultCode = connection.getResponseCode();

            // Follow the redirect to the https URL
            if(HttpURLConnection.HTTP_MOVED_TEMP == resultCode || HttpURLConnection.HTTP_MOVED_PERM == resultCode){
                connection = CommonUtil.Parser.followHttpsRedirects(connection,null);
                // The status is re-read from the redirected connection, so the 200 check below
                // applies to that response rather than to the 3xx.
                resultCode = connection.getResponseCode();
            }

            // we need a 200 response to connect
            if (resultCode != HttpURLConnection.HTTP_OK) {
                // error parsing playlist - see if it's a custom server one
                int customError = com.briridor.virtuososdk.utility.CommonUtil.checkCustomServerErrors(connection);
                // A positive value means the server reported its own error; zero or below falls
                // through to the generic category built from the HTTP status.
                if (customError > 0) {
                    // custom error
                    if (customError == 17) {
                        // Code 17 is the only custom code that also gets a full category with the
                        // URL, status and message; other custom codes record just the number.
                        result.setError(EventCodingUtils.createManifestParserErrorCategoryFromCode(
                                3, forDownload, playlistUrl.toString(),
                                resultCode, connection.getResponseMessage(), TAG, 42),
                                "Custom error", customError);
                    } else {
                        result.setError("Custom error", customError);
                    }
                } else {
                    // error parsing playlist
                    result.setError(EventCodingUtils.createManifestParserErrorCategoryFromCode(
                            3, forDownload, playlistUrl.toString(),
                            resultCode, connection.getResponseMessage(), TAG, 42));

                }
                // Returns before the fallback check, but the finally block still disconnects.
                return result;
            } else {
                // Only reached on a 200; the parser reads the body straight from the connection's
                // stream.
                manifest = parser.parse(playlistUrl.toString(),connection.getInputStream());

                // A null manifest without an exception is recorded as code 8, the same code the
                // fallback uses.
                if (manifest != null) {
                    result.setManifest(manifest);
                } else {
                    // error parsing playlist
                    result.setError("no playlist retrieved", 8);;
                }
            }
        } catch (ManifestIOException e) {
            // Caught ahead of the general IOException so this exception's own URL and source
            // location are reported, with TAG when it has no source file.
            result.setError(EventCodingUtils.createNetworkManifestParserErrorCategory(e, forDownload,
                    e.getUrl(), (e.getSourceFile() == null) ? TAG : e.getSourceFile(), e.getSourceLine()));
        } catch (IOException e) {
            Logger.d("IOException in manifest parsing: " + e.getMessage());
            // Other I/O failures report the requested URL with no source file or line.
            result.setError(EventCodingUtils.createNetworkManifestParserErrorCategory(e, forDownload,
                    playlistUrl.toString(), null, null));
        } catch (ParserException e) {
            Logger.d("Parse exception in manifest parsing: " + e.getMessage());
            // Status is 0 since no HTTP status applies; a missing source file becomes TAG and a
            // negative source line becomes null.
            ManifestParserErrorCategory category = EventCodingUtils.createManifestParserErrorCategoryFromCode(
                    5,forDownload
                    ,playlistUrl.toString(),0,e.getMessage(),
                    ((e.getSourceFile() != null) ? e.getSourceFile() : TAG),
                    (e.getSourceLine() >= 0)? e.getSourceLine() : null);
            if (null != category)
                result.setError(category);

        } finally {
            // always release the connection
            if(connection!=null){
                connection.disconnect();
            }
        }

        // oops - didn't set either manifest or error
        if (null == result.getManifest() && result.getErrorCode() == 0) {
            // Covers any path that set neither field, such as the ParserException branch receiving
            // a null category.
            result.setError("no playlist retrieved", 8);
        }

        return result;
    }


    /**
     * Result of parsing a MPD.
     */
    public static class MPDParseResult extends ManifestParseResult  {

        /**
         * Overload taking Object; anything that is not a VirtuosoMediaPresentationDescription
         * throws ClassCastException at the cast.
         */
        public void setManifest(Object manifest) {
            setManifest((VirtuosoMediaPresentationDescription)manifest);
        }

        public void setManifest(VirtuosoMediaPresentationDescription manifest) {
            // Stores into the manifest field inherited from ManifestParseResult.
            this.manifest = manifest;
        }


    }

}
