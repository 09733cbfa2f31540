// Stand-in for the download SDK's ad media file (com.briridor.virtuososdk.ads.vast.VirtuosoAdMediaFile): a row
// of AdVideoCache (content://<authority>/adcache): the file's url, where it is stored and its download status.
package com.briridor.virtuososdk.ads.vast;

import android.content.ContentValues;
import android.database.Cursor;

import com.briridor.virtuososdk.ads.vast.parser.VastAd;

public class VirtuosoAdMediaFile {
    private int mId = -1;
    private final String mMediaId;
    private final String mUrl;
    private final String mMimeType;
    private String mFilePath;
    private int mDownloadStatus;

    /** A new media file (not stored yet) for a VAST media file. */
    public VirtuosoAdMediaFile(String mediaId, VastAd.Linear.MediaFile file, String filePath) {
        mMediaId = mediaId;
        mUrl = file.url;
        mMimeType = file.type;
        mFilePath = filePath;
    }

    /** The media file of the cursor's current row. */
    public VirtuosoAdMediaFile(Cursor c) {
        mId = c.getInt(c.getColumnIndexOrThrow("_id"));
        mMediaId = c.getString(c.getColumnIndexOrThrow("mediaId"));
        mUrl = c.getString(c.getColumnIndexOrThrow("assetUrl"));
        mMimeType = c.getString(c.getColumnIndexOrThrow("mimeType"));
        mFilePath = c.getString(c.getColumnIndexOrThrow("filePath"));
        mDownloadStatus = c.getInt(c.getColumnIndexOrThrow("downloadStatus"));
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getMediaId() {
        return mMediaId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public int getDownloadStatus() {
        return mDownloadStatus;
    }

    public void setDownloadStatus(int status) {
        mDownloadStatus = status;
    }

    public ContentValues getContentValues() {
        ContentValues v = new ContentValues();
        v.put("mediaId", mMediaId);
        v.put("assetUrl", mUrl);
        v.put("mimeType", mMimeType);
        v.put("filePath", mFilePath);
        v.put("downloadStatus", mDownloadStatus);
        return v;
    }
}
