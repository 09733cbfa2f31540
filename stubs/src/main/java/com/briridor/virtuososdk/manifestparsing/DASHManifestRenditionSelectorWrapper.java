// Stand-in for the download SDK's wrapper of the app's DASH rendition selector
// (com.briridor.virtuososdk.manifestparsing.DASHManifestRenditionSelectorWrapper): hands the app's
// selector the asset being parsed.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.client.IDASHManifestRenditionSelector;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import java.util.List;

public class DASHManifestRenditionSelectorWrapper implements IDASHManifestRenditionSelector {
    private final IDASHManifestRenditionSelector selector;
    private IEngVSegmentedFile segmentedFile;

    public DASHManifestRenditionSelectorWrapper(IDASHManifestRenditionSelector selector) {
        this.selector = selector;
    }

    public void setSegmentedFile(IEngVSegmentedFile segmentedFile) {
        this.segmentedFile = segmentedFile;
    }

    @Override
    public IDASHVideoRendition selectRendition(ISegmentedAsset asset, List<? extends IDASHVideoRendition> renditions) {
        return selector.selectRendition(segmentedFile != null ? segmentedFile : asset, renditions);
    }
}
