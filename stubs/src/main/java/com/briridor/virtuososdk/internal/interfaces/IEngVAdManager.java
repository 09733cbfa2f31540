// Stand-in for the download SDK's engine ad manager (com.briridor.virtuososdk.internal.interfaces.IEngVAdManager):
// an asset's stored ads (VAST package or server-inserted DAI package), their refresh, and tracking requests.
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.client.ads.IAdvertisingSettings;
import com.briridor.virtuososdk.client.ads.IServerDAIPackage;
import com.briridor.virtuososdk.client.ads.IVideoAdPackage;

public interface IEngVAdManager {
    IVideoAdPackage fetchAdsForAsset(IAsset asset);

    IServerDAIPackage fetchServerAdsForAsset(IAsset asset);

    IAdvertisingSettings getSettings();

    void refreshAdsForAsset(IAsset asset);

    void refreshAllAds();

    /** Requests an ad tracking (verification) URL. */
    void sendTrackingResponse(String url);

    /** Sends the impressions of the stored ad (its row id) of an asset (its id). */
    void sendTrackingResponse(int assetId, int adId);
}
