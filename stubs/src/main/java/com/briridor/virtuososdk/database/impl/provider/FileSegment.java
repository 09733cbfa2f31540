// Stand-in for the download SDK's segment table description (com.briridor.virtuososdk.database.impl.provider.FileSegment):
// the uri of the content provider's segment rows and the names of the segment types.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class FileSegment {
    private FileSegment() {
    }

    public static final class SegmentColumns {
        /** The segment rows; with "/parent/<uuid>" those of one asset. */
        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.SEGMENTS);
        }
    }

    /** The segment types (as MimeTypeSettings reads them: 2 video, 3 audio, 4 and 5 text, 6 init, 7 licence, 8 i-frame, 9 ancillary). */
    public static final class FileSegmentTypes {
        public static String SegmentTypeToString(int type) {
            switch (type) {
                case 2: return "VIDEO";
                case 3: return "AUDIO";
                case 4:
                case 5: return "TEXT";
                case 6: return "INIT";
                case 7: return "LICENSE";
                case 8: return "IFRAME";
                case 9: return "ANCILLARY";
                default: return "UNKNOWN(" + type + ")";
            }
        }
    }
}
