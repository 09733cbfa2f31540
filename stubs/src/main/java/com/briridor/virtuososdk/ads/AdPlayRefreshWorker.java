// Stand-in for the download SDK's ad-played bookkeeping (com.briridor.virtuososdk.ads.AdPlayRefreshWorker):
// marks a stored ad played with the media time left after it. Ads are not refreshed from an ad
// server here (none is rebuilt), so nothing is scheduled.
package com.briridor.virtuososdk.ads;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;

import com.briridor.common.repository.interfaces.GlobalAppContext;
import com.briridor.virtuososdk.database.impl.provider.Advert;
import com.briridor.virtuososdk.utility.CommonUtil;

public final class AdPlayRefreshWorker {
    private AdPlayRefreshWorker() {
    }

    public static void markAdPlayed(int adId, int assetId, long mediaTimeLeft) {
        Context context = GlobalAppContext.getInstance().get();
        ContentValues values = new ContentValues();
        values.put("played", 1);
        values.put("mediaTimeLeft", mediaTimeLeft);
        context.getContentResolver().update(ContentUris.withAppendedId(Advert.Columns.CONTENT_URI(CommonUtil.getAuthority(context)), adId),
                values, "assetId=?", new String[] {String.valueOf(assetId)});
    }
}
