// Stand-in for the download SDK's segmented (HLS/DASH) asset (com.briridor.virtuososdk.client.ISegmentedAsset).
// segmentedFileType: 6 HLS, 7 HSS, 8 DASH.
package com.briridor.virtuososdk.client;

import android.content.Context;
import java.util.List;

public interface ISegmentedAsset extends IAsset {
    int segmentedFileType();

    String getLocalBaseDir();

    long getDuration();

    List<ISegment> getSegmentsWithRemoteUrl(Context context);
}
