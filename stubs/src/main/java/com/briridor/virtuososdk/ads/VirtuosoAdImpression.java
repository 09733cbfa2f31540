// Stand-in for the download SDK's impression request (com.briridor.virtuososdk.ads.VirtuosoAdImpression): the
// tracking URLs to request: one given URL, or the stored impression beacons (AdTrackingBeacon rows without a
// creative) of an asset's ad, named by the ad's row id.
package com.briridor.virtuososdk.ads;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;

import com.briridor.virtuososdk.database.impl.provider.AdTrackingBeacon;
import com.briridor.virtuososdk.database.impl.provider.Advert;

import java.util.ArrayList;
import java.util.List;

public class VirtuosoAdImpression {
    private final List<String> urls = new ArrayList<>();

    public VirtuosoAdImpression(String url, ContentResolver resolver, String authority) {
        urls.add(url);
    }

    public VirtuosoAdImpression(int assetId, int adId, ContentResolver resolver, String authority) {
        String advert = null;
        try (Cursor c = resolver.query(ContentUris.withAppendedId(Advert.Columns.CONTENT_URI(authority), adId),
                new String[] {"adId"}, "assetId=?", new String[] {Integer.toString(assetId)}, null)) {
            if (c != null && c.moveToFirst()) advert = c.getString(0);
        }
        if (advert == null) return;
        try (Cursor c = resolver.query(AdTrackingBeacon.Columns.CONTENT_URI(authority), new String[] {"url"},
                "adId=? AND creativeId IS NULL", new String[] {advert}, "_id")) {
            while (c != null && c.moveToNext()) urls.add(c.getString(0));
        }
    }

    public List<String> getUrls() {
        return urls;
    }
}
