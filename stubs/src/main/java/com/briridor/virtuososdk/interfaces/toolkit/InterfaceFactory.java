// Stand-in for the download SDK's asset factory (com.briridor.virtuososdk.interfaces.toolkit.InterfaceFactory):
// the segmented asset an asset row describes. The SDK's segmented asset class (VirtuosoSegmentedFile)
// is not in the build yet, so no asset can be made from a row: asking for one fails.
package com.briridor.virtuososdk.interfaces.toolkit;

import android.database.Cursor;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;

public final class InterfaceFactory {
    private InterfaceFactory() {
    }

    /** The segmented asset of the cursor's current row (of File.FULL_PROJECTION). */
    public static IEngVSegmentedFile virtuosoSegmented(Cursor cursor) {
        throw new UnsupportedOperationException("No segmented asset class (VirtuosoSegmentedFile) in this build");
    }
}
