/*
 * Carries a download engine status code and a Bundle of extras as a Parcelable. The accessors read
 * the keys "failure_reason", "max_download_size" and "virtuoso_file" from the bundle, returning -1
 * or null when the bundle or key is absent; the two blocked checks are built on failureReason.
 */
package com.briridor.virtuososdk.download;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.internal.interfaces.IVirtuosoDownloadEngineStatus;

/**
 * Parcelable class implementation that contains extra details on the asset download
 * @excludeDoc
 */
public class VirtuosoEngineStatus implements IVirtuosoDownloadEngineStatus
{
    /**
     * Defaults to 1 until setStatus or readFromParcel replaces it.
     */
    private int statusCode = 1;
    private Bundle extrasBundle;

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<IVirtuosoDownloadEngineStatus> CREATOR = new Parcelable.Creator() {
        @Override
        public VirtuosoEngineStatus createFromParcel(Parcel in) {
            return new VirtuosoEngineStatus(in);
        }

        @Override
        public VirtuosoEngineStatus[] newArray(int size) {
            return new VirtuosoEngineStatus[size];
        }
    };

    /**
     * Instantiate this class with an empty extras bundle.
     *
     */
    public VirtuosoEngineStatus()
    {
        extrasBundle = new Bundle();
    }

    @Override
    public int status()
    {
        return statusCode;
    }

    public Bundle extras()
    {
        return extrasBundle;
    }

    /**
     * True only for failure reasons 4 or 5; an unset reason of -1 gives false.
     */
    public boolean blockedOnStorageOrHeadroom()
    {
        int reason = failureReason();
        if ( reason ==  4 ||
                reason == 5 )
            return true;
        else
            return false;
    }

    public boolean blockedOnDownloadLimitReached()
    {
        if ( failureReason() ==  19 )
            return true;
        else
            return false;
    }

    public int failureReason()
    {
        Bundle bundle = extras();
        if ( bundle != null )
        {
            return bundle.getInt("failure_reason", -1);
        }
        else return -1;
    }
    public long maxDownloadSize()
    {
        Bundle bundle = extras();
        if ( bundle != null )
        {
            return bundle.getLong("max_download_size", -1L);
        }
        else return -1L;
    }

    public IIdentifier virtuosoFile()
    {
        Bundle bundle = extras();
        if ( bundle != null ) {
            Parcelable file = bundle.getParcelable("virtuoso_file");
            if ( file != null )
                return (IIdentifier) file;

        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order, status then bundle, must match readFromParcel.
        out.writeInt(statusCode);
        out.writeBundle(extrasBundle);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VirtuosoEngineStatus(Parcel in) {
        readFromParcel(in);
    }

    protected void readFromParcel(Parcel in) {
        statusCode = in.readInt();
        // This class's loader is the one the bundle uses to unmarshal stored parcelables, such as
        // the one virtuosoFile reads.
        extrasBundle = in.readBundle(getClass().getClassLoader());
    }

    /**
     * A null bundle is accepted, and the accessors then fall back to -1 or null.
     */
    public void setExtras(Bundle bundle) {
        extrasBundle = bundle;
    }

    public void setStatus(int status) {
        statusCode = status;
    }
}
