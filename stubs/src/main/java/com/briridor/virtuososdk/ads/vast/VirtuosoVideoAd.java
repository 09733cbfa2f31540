// Stand-in for the download SDK's stored VAST ad (com.briridor.virtuososdk.ads.vast.VirtuosoVideoAd): an
// Advert row (content://<authority>/ads) with its inline error URL, inactive flag and break scheduling,
// and its children: impressions and tracking beacons (AdTrackingBeacon) and creative slots
// (AdCreativeSlot), each slot with its media file (AdVideoCache). Children belong to the ad by its adId.
package com.briridor.virtuososdk.ads.vast;

import android.content.ContentValues;
import android.database.Cursor;

import com.briridor.virtuososdk.ads.VirtuosoAdScheduling;
import com.briridor.virtuososdk.ads.VirtuosoBaseAd;
import com.briridor.virtuososdk.client.ads.IVideoAd;
import com.briridor.virtuososdk.database.impl.provider.AdCreativeSlot;
import com.briridor.virtuososdk.database.impl.provider.AdTrackingBeacon;
import com.briridor.virtuososdk.database.impl.provider.AdVideoCache;

import java.util.ArrayList;

public class VirtuosoVideoAd extends VirtuosoBaseAd implements IVideoAd {
    private String mError;
    private boolean mInactive;
    private ArrayList<VirtuosoAdImpression> mImpressions = new ArrayList<>();
    private ArrayList<VirtuosoAdCreative> mCreatives = new ArrayList<>();

    /** A new ad, not stored yet (id -1), refreshed a default interval from now. */
    public VirtuosoVideoAd(String adId, int assetId, int sequence, String adSystem, String title, String description,
                           String error, String sourceUri) {
        mId = -1;
        mAdId = adId;
        mAssetId = assetId;
        mSequence = sequence;
        mAdSystem = adSystem;
        mTitle = title;
        mDescription = description;
        mError = error;
        mSourceUri = sourceUri;
        updateModifyTime();
        updateRefreshTime(calculateDefaultRefreshTime());
    }

    /** The ad of the cursor's current row, with its stored children. */
    public VirtuosoVideoAd(Cursor cursor) {
        refresh(cursor);
        refreshChildren();
    }

    public void setId(int id) {
        mId = id;
    }

    public void setInactive(boolean inactive) {
        mInactive = inactive;
    }

    /** A plain VAST ad (null) keeps empty scheduling. */
    public void setAdScheduling(VirtuosoAdScheduling scheduling) {
        mAdScheduling = scheduling != null ? scheduling : new VirtuosoAdScheduling();
    }

    public ArrayList<VirtuosoAdImpression> getImpressions() {
        return mImpressions;
    }

    public void setImpressions(ArrayList<VirtuosoAdImpression> impressions) {
        mImpressions = impressions;
    }

    public ArrayList<VirtuosoAdCreative> getInternalCreatives() {
        return mCreatives;
    }

    public void setCreatives(ArrayList<VirtuosoAdCreative> creatives) {
        mCreatives = creatives;
    }

    /** Loads the stored impressions and creatives; an ad not stored yet has none. */
    public void refreshChildren() {
        mImpressions = new ArrayList<>();
        mCreatives = new ArrayList<>();
        if (mId <= 0) return;
        try (Cursor c = mContentResolver.query(AdTrackingBeacon.Columns.CONTENT_URI(mAuthority), null,
                "adId=? AND creativeId IS NULL", new String[] {mAdId}, "_id")) {
            while (c != null && c.moveToNext()) mImpressions.add(new VirtuosoAdImpression(c));
        }
        try (Cursor c = mContentResolver.query(AdCreativeSlot.Columns.CONTENT_URI(mAuthority), null,
                "adId=?", new String[] {mAdId}, "seq")) {
            while (c != null && c.moveToNext()) mCreatives.add(new VirtuosoAdCreative(c));
        }
        for (VirtuosoAdCreative creative : mCreatives) {
            try (Cursor c = mContentResolver.query(AdTrackingBeacon.Columns.CONTENT_URI(mAuthority), null,
                    "adId=? AND creativeId=?", new String[] {mAdId, creative.mCreativeId}, "_id")) {
                while (c != null && c.moveToNext()) creative.mTracking.add(new VirtuosoAdTracking(c));
            }
            try (Cursor c = mContentResolver.query(AdVideoCache.Columns.CONTENT_URI(mAuthority), AdVideoCache.DEFAULT_PROJECTION,
                    "_id=?", new String[] {Integer.toString(creative.mMediaFileId)}, null)) {
                if (c != null && c.moveToFirst()) creative.mMediaFile = new VirtuosoAdMediaFile(c);
            }
        }
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues v = super.getContentValues();
        v.put("error", mError);
        v.put("inactive", mInactive ? 1 : 0);
        v.put("timeOffset", mAdScheduling.getTimeOffset());
        v.put("breakId", mAdScheduling.getBreakId());
        v.put("repeatAfter", mAdScheduling.getRepeatAfter());
        v.put("sourceId", mAdScheduling.getAdSourceId());
        v.put("allowMulti", mAdScheduling.getAllowMultiple() ? 1 : 0);
        v.put("followRedirects", mAdScheduling.getFollowRedirects() ? 1 : 0);
        v.put("vmapTracking", mAdScheduling.getVmapTracking());
        return v;
    }

    @Override
    protected void refresh(Cursor cursor) {
        super.refresh(cursor);
        mError = cursor.getString(cursor.getColumnIndexOrThrow("error"));
        mInactive = cursor.getInt(cursor.getColumnIndexOrThrow("inactive")) == 1;
        mAdScheduling.setTimeOffset(cursor.getString(cursor.getColumnIndexOrThrow("timeOffset")));
        mAdScheduling.setBreakId(cursor.getString(cursor.getColumnIndexOrThrow("breakId")));
        mAdScheduling.setRepeatAfter(cursor.getString(cursor.getColumnIndexOrThrow("repeatAfter")));
        mAdScheduling.setAdSourceId(cursor.getString(cursor.getColumnIndexOrThrow("sourceId")));
        mAdScheduling.setAllowMultiple(cursor.getInt(cursor.getColumnIndexOrThrow("allowMulti")) == 1);
        mAdScheduling.setFollowRedirects(cursor.getInt(cursor.getColumnIndexOrThrow("followRedirects")) == 1);
        mAdScheduling.setVmapTracking(cursor.getString(cursor.getColumnIndexOrThrow("vmapTracking")));
    }

    /** An impression beacon of the ad: a beacon row without a creative. */
    public static class VirtuosoAdImpression {
        private int mDbId = -1;
        private final String mUri;
        private final String mId;
        private final String mAdId;

        public VirtuosoAdImpression(String uri, String id, String adId) {
            mUri = uri;
            mId = id;
            mAdId = adId;
        }

        VirtuosoAdImpression(Cursor c) {
            this(c.getString(c.getColumnIndexOrThrow("url")), c.getString(c.getColumnIndexOrThrow("beaconId")),
                    c.getString(c.getColumnIndexOrThrow("adId")));
            mDbId = c.getInt(c.getColumnIndexOrThrow("_id"));
        }

        public String getId() {
            return mId;
        }

        public String getUri() {
            return mUri;
        }

        public int getDbId() {
            return mDbId;
        }

        public void setDbId(int dbId) {
            mDbId = dbId;
        }

        public ContentValues getContentValues() {
            ContentValues v = new ContentValues();
            v.put("adId", mAdId);
            v.put("beaconId", mId);
            v.put("event", "impression");
            v.put("url", mUri);
            return v;
        }
    }

    /** A tracking beacon of a creative: its event name, URL, offset and whether it was sent. */
    public static class VirtuosoAdTracking {
        private int mDbId = -1;
        private final String mAdId;
        private String mUri;
        private final String mName;
        private final int mSent;
        private String mOffset;
        private final String mCreativeId;

        public VirtuosoAdTracking(String adId, String uri, String name, int sent, String offset, String creativeId) {
            mAdId = adId;
            mUri = uri;
            mName = name;
            mSent = sent;
            mOffset = offset;
            mCreativeId = creativeId;
        }

        VirtuosoAdTracking(Cursor c) {
            this(c.getString(c.getColumnIndexOrThrow("adId")), c.getString(c.getColumnIndexOrThrow("url")),
                    c.getString(c.getColumnIndexOrThrow("event")), c.getInt(c.getColumnIndexOrThrow("sent")),
                    c.getString(c.getColumnIndexOrThrow("offset")), c.getString(c.getColumnIndexOrThrow("creativeId")));
            mDbId = c.getInt(c.getColumnIndexOrThrow("_id"));
        }

        public String getName() {
            return mName;
        }

        public void setUri(String uri) {
            mUri = uri;
        }

        public void setOffset(String offset) {
            mOffset = offset;
        }

        public int getDbId() {
            return mDbId;
        }

        public void setDbId(int dbId) {
            mDbId = dbId;
        }

        public ContentValues getContentValues() {
            ContentValues v = new ContentValues();
            v.put("adId", mAdId);
            v.put("creativeId", mCreativeId);
            v.put("event", mName);
            v.put("url", mUri);
            v.put("offset", mOffset);
            v.put("sent", mSent);
            return v;
        }
    }

    /** A linear creative of the ad (a creative slot row) with the media file chosen for it and its beacons. */
    public static class VirtuosoAdCreative {
        private int mDbId = -1;
        private final String mAdId;
        private final String mCreativeId;
        private final int mSequence;
        private final String mSkipOffset;
        private final String mDuration;
        private final int mDurationSeconds;
        private VirtuosoAdMediaFile mMediaFile;
        private int mMediaFileId = -1;
        private String mMediaId;
        private String mDelivery;
        private String mMimeType;
        private int mWidth;
        private int mHeight;
        private boolean mScalable;
        private ArrayList<VirtuosoAdTracking> mTracking = new ArrayList<>();

        public VirtuosoAdCreative(String adId, String creativeId, int sequence, String skipOffset, String duration, int durationSeconds) {
            mAdId = adId;
            mCreativeId = creativeId;
            mSequence = sequence;
            mSkipOffset = skipOffset;
            mDuration = duration;
            mDurationSeconds = durationSeconds;
        }

        VirtuosoAdCreative(Cursor c) {
            this(c.getString(c.getColumnIndexOrThrow("adId")), c.getString(c.getColumnIndexOrThrow("creativeId")),
                    c.getInt(c.getColumnIndexOrThrow("seq")), c.getString(c.getColumnIndexOrThrow("skipOffset")),
                    c.getString(c.getColumnIndexOrThrow("duration")), c.getInt(c.getColumnIndexOrThrow("durationSeconds")));
            mDbId = c.getInt(c.getColumnIndexOrThrow("_id"));
            mMediaFileId = c.getInt(c.getColumnIndexOrThrow("mediaFileId"));
            mMediaId = c.getString(c.getColumnIndexOrThrow("mediaId"));
            mDelivery = c.getString(c.getColumnIndexOrThrow("delivery"));
            mMimeType = c.getString(c.getColumnIndexOrThrow("mimeType"));
            mWidth = c.getInt(c.getColumnIndexOrThrow("width"));
            mHeight = c.getInt(c.getColumnIndexOrThrow("height"));
            mScalable = c.getInt(c.getColumnIndexOrThrow("scalable")) == 1;
        }

        public String getCreativeId() {
            return mCreativeId;
        }

        public int getDbId() {
            return mDbId;
        }

        public VirtuosoAdMediaFile getMediaFile() {
            return mMediaFile;
        }

        /** The media file chosen for the slot, with the VAST media file's id and attributes. */
        public void setMediaFile(VirtuosoAdMediaFile mediaFile, String mediaId, String delivery, String mimeType,
                                 int width, int height, boolean scalable) {
            mMediaFile = mediaFile;
            mMediaId = mediaId;
            mDelivery = delivery;
            mMimeType = mimeType;
            mWidth = width;
            mHeight = height;
            mScalable = scalable;
        }

        public void setMediaFileId(int mediaFileId) {
            mMediaFileId = mediaFileId;
        }

        public ArrayList<VirtuosoAdTracking> getTrackingEvents() {
            return mTracking;
        }

        public void setTrackingEvents(ArrayList<VirtuosoAdTracking> tracking) {
            mTracking = tracking;
        }

        public ContentValues getContentValues() {
            ContentValues v = new ContentValues();
            v.put("adId", mAdId);
            v.put("creativeId", mCreativeId);
            v.put("seq", mSequence);
            v.put("skipOffset", mSkipOffset);
            v.put("duration", mDuration);
            v.put("durationSeconds", mDurationSeconds);
            v.put("mediaFileId", mMediaFileId);
            v.put("mediaId", mMediaId);
            v.put("delivery", mDelivery);
            v.put("mimeType", mMimeType);
            v.put("width", mWidth);
            v.put("height", mHeight);
            v.put("scalable", mScalable ? 1 : 0);
            return v;
        }
    }
}
