// Stand-in for the download SDK's stored ad (com.briridor.virtuososdk.ads.VirtuosoBaseAd): one row of
// the SDK's ad table (Advert, content://<authority>/ads) with the fields every kind of ad keeps;
// subclasses add their own columns through getContentValues and refresh. Times in milliseconds.
package com.briridor.virtuososdk.ads;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.briridor.common.repository.interfaces.GlobalAppContext;
import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;
import com.briridor.virtuososdk.database.impl.provider.Advert;
import com.briridor.virtuososdk.utility.CommonUtil;

public abstract class VirtuosoBaseAd {
    /** Refresh a day after storing when the ad server gives no expiry. */
    private static final long DEFAULT_REFRESH_INTERVAL = 86400000L;

    protected final ContentResolver mContentResolver;
    protected final String mAuthority;
    protected int mId;
    protected String mAdId;
    protected int mSequence;
    protected String mAdSystem;
    protected String mTitle;
    protected String mDescription;
    protected String mSourceUri;
    protected int mAssetId;
    protected VirtuosoAdScheduling mAdScheduling = new VirtuosoAdScheduling();
    protected long mRefreshTime;
    protected long mModifyTime;

    protected VirtuosoBaseAd() {
        Context context = GlobalAppContext.getInstance().get();
        mContentResolver = context.getContentResolver();
        mAuthority = CommonUtil.getAuthority(context);
    }

    public int getId() {
        return mId;
    }

    public String getAdId() {
        return mAdId;
    }

    public long getRefreshTime() {
        return mRefreshTime;
    }

    public void updateRefreshTime(long refreshTime) {
        mRefreshTime = refreshTime;
    }

    public void updateModifyTime() {
        mModifyTime = new VirtuosoDIClockHelper().getClock().time();
    }

    public long calculateDefaultRefreshTime() {
        return new VirtuosoDIClockHelper().getClock().time() + DEFAULT_REFRESH_INTERVAL;
    }

    public ContentValues getContentValues() {
        ContentValues v = new ContentValues();
        v.put("adId", mAdId);
        v.put("seq", mSequence);
        v.put("adSystem", mAdSystem);
        v.put("title", mTitle);
        v.put("description", mDescription);
        v.put("sourceUri", mSourceUri);
        v.put("assetId", mAssetId);
        v.put("breakType", mAdScheduling.getBreakType());
        v.put("refreshTime", mRefreshTime);
        v.put("modifyTime", mModifyTime);
        return v;
    }

    protected void refresh(Cursor cursor) {
        mId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        mAdId = cursor.getString(cursor.getColumnIndexOrThrow("adId"));
        mSequence = cursor.getInt(cursor.getColumnIndexOrThrow("seq"));
        mAdSystem = cursor.getString(cursor.getColumnIndexOrThrow("adSystem"));
        mTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        mDescription = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        mSourceUri = cursor.getString(cursor.getColumnIndexOrThrow("sourceUri"));
        mAssetId = cursor.getInt(cursor.getColumnIndexOrThrow("assetId"));
        mAdScheduling.setBreakType(cursor.getString(cursor.getColumnIndexOrThrow("breakType")));
        mRefreshTime = cursor.getLong(cursor.getColumnIndexOrThrow("refreshTime"));
        mModifyTime = cursor.getLong(cursor.getColumnIndexOrThrow("modifyTime"));
    }

    /** Inserts the row the first time, updates it after. */
    public void persist() {
        Uri table = Advert.Columns.CONTENT_URI(mAuthority);
        if (mId > 0) {
            mContentResolver.update(ContentUris.withAppendedId(table, mId), getContentValues(), null, null);
        } else {
            Uri row = mContentResolver.insert(table, getContentValues());
            if (row != null) mId = (int) ContentUris.parseId(row);
        }
    }
}
