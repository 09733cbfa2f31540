// Stand-in for the download SDK's VAST ad package (com.briridor.virtuososdk.ads.vast.VirtuosoVideoAdPackage):
// an asset's stored ads, read with their children from every row of the cursor it is given.
package com.briridor.virtuososdk.ads.vast;

import android.database.Cursor;

import com.briridor.virtuososdk.client.ads.IVideoAdPackage;

import java.util.ArrayList;

public class VirtuosoVideoAdPackage implements IVideoAdPackage {
    private final int mAssetId;
    private final ArrayList<VirtuosoVideoAd> mAds = new ArrayList<>();

    public VirtuosoVideoAdPackage(int assetId, Cursor cursor) {
        mAssetId = assetId;
        while (cursor.moveToNext()) mAds.add(new VirtuosoVideoAd(cursor));
    }
}
