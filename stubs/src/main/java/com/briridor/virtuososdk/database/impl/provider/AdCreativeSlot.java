// Stand-in for the download SDK's ad table AdCreativeSlot (com.briridor.virtuososdk.database.impl.provider.AdCreativeSlot):
// a VAST ad's creative slots (the creative and the media file chosen for it), served by VirtuosoSDKContentProvider.
package com.briridor.virtuososdk.database.impl.provider;

import android.net.Uri;

public final class AdCreativeSlot {
    private AdCreativeSlot() {
    }

    public static final class Columns {
        private Columns() {
        }

        public static Uri CONTENT_URI(String authority) {
            return Uri.parse("content://" + authority + "/" + VirtuosoSDKContentProvider.AD_SLOTS);
        }
    }
}
