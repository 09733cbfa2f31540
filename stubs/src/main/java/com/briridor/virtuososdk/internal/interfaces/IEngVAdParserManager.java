// Stand-in for the download SDK's ad parse manager (com.briridor.virtuososdk.internal.interfaces.IEngVAdParserManager):
// the client-side ad resolver an asset's ads are fetched with.
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.common.internal.interfaces.IEngVAsset;

public interface IEngVAdParserManager {
    /** The resolver of the asset's client-side ads, or null when none is registered. */
    Object adResolverForAsset(IEngVAsset asset);

    /** Tells the app's ad observer that the asset's ads failed. */
    void notifyObserverError(IEngVAsset asset, int code, String message);

    /** Fetches the asset's client-side ads; observer hears when they are parsed or failed. */
    void initiateAdsForAsset(IEngVAsset asset, com.briridor.virtuososdk.ads.vast.VastProcessor.VastParserObserver observer);
}
