/*
 * Stores one server-inserted ad as a row in the shared advert table. Its DAI fields go into
 * columns named for other uses: breakId, error, allowMulti, sourceId and a JSON text in
 * timeOffset. getContentValues() writes those columns and refresh(cursor) reads them back, so the
 * two must keep the same column mapping. VirtuosoDAI sets the stream-level values through
 * setDaiDetails before calling persist, and calls delete() for ads it replaces.
 */
package com.briridor.virtuososdk.ads.googledai;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.ads.VirtuosoBaseAd;
import com.briridor.virtuososdk.database.impl.provider.Advert;

import org.json.JSONException;
import org.json.JSONObject;

public class VirtuosoServerAd extends VirtuosoBaseAd
{

    private long duration;
    private long startTime;

    private String streamId;
    private long totalDuration;
    private long contentDuration;
    private String verificationUrl;

    private boolean updating;

    private String masterManifestUrl;


    private VirtuosoServerAd()
    {
        super();
    }

    /**
     * Rows that were never stored have no id above zero and are skipped. A count other than one is
     * only logged.
     */
    protected void delete()
    {
        if (getId()>0)
        {
            if (Logger.shouldLog(3))
            {
                Logger.d("Deleting id "+getId());
            }
            int count = mContentResolver.delete(ContentUris.withAppendedId(Advert.Columns.CONTENT_URI(mAuthority),getId()),null,null);
            if (count!=1)
            {
                Logger.w("Deleted "+count+" rows");
            }
        }
    }

    protected long getContentDuration() {
        return contentDuration;
    }

    @Override
    public ContentValues getContentValues()
    {
        ContentValues v = super.getContentValues();
        v.put("startTime",startTime);
        v.put("duration",duration);
        v.put("breakId",streamId);
        v.put("error",verificationUrl);
        // Stored as a boolean here and read back in refresh() by comparing the integer column with
        // 1.
        v.put("allowMulti",updating);
        v.put("sourceId",masterManifestUrl);

        try
        {
            // Both durations share one JSON text column; refresh() parses it back with optLong.
            JSONObject jo = new JSONObject();
            jo.put("total",totalDuration);
            jo.put("content",contentDuration);
            v.put("timeOffset",jo.toString());
        }
        catch (JSONException je)
        {
            Logger.w("Could not encode dai document details for server ad: "+je.getMessage());
        }

        return v;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Returns the stream URL that the DAI object passed in as uri, which is stored in the base
     * class's source field.
     */
    protected String getManifestUrl()
    {
        return mSourceUri;
    }

    protected String getMasterManifestUrl()
    {
        return masterManifestUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    protected String getStreamId() {
        return streamId;
    }

    protected long getTotalDuration() {
        return totalDuration;
    }

    protected String getVerificationUrl() {
        return verificationUrl;
    }

    protected boolean isUpdating()
    {
        return updating;
    }


    @Override
    protected void refresh(Cursor cursor)
    {
        super.refresh(cursor);

        startTime = cursor.getLong(cursor.getColumnIndex("startTime"));
        duration = cursor.getLong(cursor.getColumnIndex("duration"));
        streamId = cursor.getString(cursor.getColumnIndex("breakId"));
        verificationUrl = cursor.getString(cursor.getColumnIndex("error"));
        updating = cursor.getInt(cursor.getColumnIndex("allowMulti"))==1;
        masterManifestUrl  = cursor.getString(cursor.getColumnIndex("sourceId"));

        String offset = cursor.getString(cursor.getColumnIndex("timeOffset"));

        try
        {
            // On bad JSON the two durations keep their previous values. A missing key reads as 0.
            JSONObject jo = new JSONObject(offset);

            totalDuration = jo.optLong("total",0);
            contentDuration = jo.optLong("content",0);
        }
        catch (JSONException je)
        {
            Logger.w("Could not fetch dai document details from server ad: "+je.getMessage());
        }
    }



    protected void setAssetId(int assetId)
    {
        this.mAssetId = assetId;
    }

    protected void setDaiDetails(String streamId,String verificationUrl,long totalDuration,long contentDuration,boolean updating)
    {
        this.streamId = streamId;
        this.verificationUrl = verificationUrl;
        this.totalDuration = totalDuration;
        this.contentDuration = contentDuration;
        this.updating = updating;
    }


    /**
     * Start and duration arrive in seconds and are stored as rounded milliseconds. For example,
     * 12.3456 s becomes 12346 ms.
     */
    public VirtuosoServerAd(String adId,int sequence,String adSystem,String title,String description,
                 String uri,String masterManifestUrl,String type,double startTime, double duration)
    {
        this();
        mAdId = adId;
        this.mSequence = sequence;
        this.mAdSystem = adSystem;
        this.mTitle = title;
        this.mDescription = description;
        this.mSourceUri = uri;
        this.masterManifestUrl = masterManifestUrl;
        mAdScheduling.setBreakType(type);

        this.startTime = Math.round(startTime*1000.0);
        this.duration = Math.round(duration*1000.0);
    }

    public VirtuosoServerAd(Cursor cursor)
    {
        this();
        refresh(cursor);
    }
}
