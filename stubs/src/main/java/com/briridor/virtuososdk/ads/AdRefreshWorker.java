// Stand-in for the download SDK's ad refresh worker (com.briridor.virtuososdk.ads.AdRefreshWorker).
// The SDK's ads feature is not in this build (CommonUtil.getSettingsHelper().adsFeatureEnabled is
// false), so there are no downloaded ads to refresh.
package com.briridor.virtuososdk.ads;

import android.content.Context;
import com.briridor.common.utility.Logger;

public final class AdRefreshWorker {
    private AdRefreshWorker() {
    }

    public static void reschedule(Context context) {
        rescheduleInternal(context);
    }

    public static void rescheduleInternal(Context context) {
        Logger.w("Ads feature not in this build: no ad refresh scheduled");
    }

    public static void refreshAdsForAsset(Context context, com.briridor.virtuososdk.client.IAsset asset) {
        Logger.w("Ads feature not in this build: ads of asset " + asset.getId() + " not refreshed");
    }

    public static void refreshAdsForAllAssets(Context context) {
        Logger.w("Ads feature not in this build: no ads refreshed");
    }

    public static void processUpdatedAdsInternal(Context context, int assetId) {
        Logger.w("Ads feature not in this build: ads of asset " + assetId + " not processed");
    }
}
