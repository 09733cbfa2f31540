// Stand-in for the download SDK's wrapper of its ExoPlayer copy's mime types (com.briridor.exoplayer.MimeTypesWrapper):
// ExoPlayer's own text check (exoplayer-common).
package com.briridor.exoplayer;

import com.google.android.exoplayer2.util.MimeTypes;
import java.util.List;

public final class MimeTypesWrapper {
    private MimeTypesWrapper() {
    }

    /** Whether mimeType is a text type; if not, the pattern tried is added to tried. */
    public static boolean isText(String mimeType, List<String> tried) {
        boolean text = MimeTypes.isText(mimeType);
        if (!text && tried != null) {
            tried.add(MimeTypes.BASE_TYPE_TEXT + "/");
        }
        return text;
    }
}
