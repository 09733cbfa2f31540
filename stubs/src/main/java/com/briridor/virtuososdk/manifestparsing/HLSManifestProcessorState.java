// Stand-in for the download SDK's HLS parse state (com.briridor.virtuososdk.manifestparsing.HLSManifestProcessorState):
// what one HLS manifest parse keeps between its tracks: the asset and its parameters, the audio
// formats wanted, whether the asset was queued and the queue's answer, the support renditions
// chosen and the DAI document found.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.ads.googledai.VirtuosoDAI;
import com.briridor.virtuososdk.client.builders.AssetParams;
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import java.util.List;

public class HLSManifestProcessorState {
    public final AssetParams assetParams;
    public IEngVSegmentedFile fromFile;
    public String[] formats;
    public boolean addedToQueue;
    public PermissionResult permissionResult;
    public List<StreamItem> supportTracks;
    public VirtuosoDAI daiDocument;

    public HLSManifestProcessorState(AssetParams assetParams) {
        this.assetParams = assetParams;
    }
}
