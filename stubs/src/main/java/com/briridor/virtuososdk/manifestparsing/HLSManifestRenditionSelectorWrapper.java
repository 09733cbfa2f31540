// Stand-in for the download SDK's wrapper of the app's HLS rendition selector
// (com.briridor.virtuososdk.manifestparsing.HLSManifestRenditionSelectorWrapper): hands the app's
// selector the asset being parsed.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.client.IHLSManifestRenditionSelector;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import java.util.List;

public class HLSManifestRenditionSelectorWrapper implements IHLSManifestRenditionSelector {
    private final IHLSManifestRenditionSelector selector;
    private IEngVSegmentedFile segmentedFile;

    public HLSManifestRenditionSelectorWrapper(IHLSManifestRenditionSelector selector) {
        this.selector = selector;
    }

    public void setSegmentedFile(IEngVSegmentedFile segmentedFile) {
        this.segmentedFile = segmentedFile;
    }

    @Override
    public IHLSVideoRendition selectRendition(ISegmentedAsset asset, List<? extends IHLSVideoRendition> renditions) {
        return selector.selectRendition(segmentedFile != null ? segmentedFile : asset, renditions);
    }
}
