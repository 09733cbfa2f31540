// Stand-in for the download SDK's asset creation (com.briridor.virtuososdk.internal.impl.AddAssetProcessor):
// makes a segmented asset from its params and tells the params' observer. The SDK's segmented asset
// class (VirtuosoSegmentedFile) is not in this build (see InterfaceFactory), so no asset is made: the
// observer hears of a failure (result code 1, no asset).
package com.briridor.virtuososdk.internal.impl;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.builders.AssetParams;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IParsingServiceManager;

public final class AddAssetProcessor {
    private final AssetParams params;

    private AddAssetProcessor(AssetParams params) {
        this.params = params;
    }

    public static AddAssetProcessor createAssetProcessor(AssetParams params, IInternalAssetManager assetManager,
                                                         IParsingServiceManager parsingServiceManager) {
        return new AddAssetProcessor(params);
    }

    /** The new asset, or null when none was made. */
    public IEngVSegmentedFile addAssetFromParams() {
        Logger.w("No segmented asset class in this build: asset not created");
        if (params.assetObserver != null) params.assetObserver.complete(null, 1, false);
        return null;
    }
}
