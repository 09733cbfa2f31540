// Stand-in for one of the download SDK's asset lists (queued, deferred, downloaded): its uri and its rows.
package com.briridor.virtuososdk.internal.interfaces;

import android.database.Cursor;
import android.net.Uri;

public interface IAssetList {
    Uri CONTENT_URI();

    Cursor getCursor();
}
