// Stand-in for the download SDK's asset factory (com.briridor.virtuososdk.interfaces.toolkit.InterfaceFactory):
// the segmented asset (VirtuosoSegmentedFile) an asset row describes.
package com.briridor.virtuososdk.interfaces.toolkit;

import android.database.Cursor;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;

public final class InterfaceFactory {
    private InterfaceFactory() {
    }

    /** The segmented asset of the cursor's current row (of File.FULL_PROJECTION). */
    public static IEngVSegmentedFile virtuosoSegmented(Cursor cursor) {
        return new VirtuosoSegmentedFile(cursor);
    }
}
