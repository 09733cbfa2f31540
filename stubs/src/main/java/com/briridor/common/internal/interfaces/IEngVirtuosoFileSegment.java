// Stand-in for the download SDK's engine-side segment (com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment):
// a stored segment row (remote URL, local file, sizes, status) and, for DASH, the raw manifest
// element it keeps (tag, attributes, data, parent raw id).
package com.briridor.common.internal.interfaces;

import android.content.Context;
import com.briridor.virtuososdk.client.ISegment;

public interface IEngVirtuosoFileSegment extends ISegment {
    void setRemotePath(String path);

    void setFilePath(String path);

    void setExpectedSize(double size);

    void setDownloadStatus(int status);

    void setPending(boolean pending);

    void setStatusCode(int status);

    int getLastStatusCode();

    void setMimeType(String mimeType);

    boolean isEncryptionSegment();

    boolean isFastPlay();

    boolean isFastPlayOnly();

    boolean hasFastPlayExpectedSize();

    void markComplete();

    boolean isMarkedComplete();

    void setMarkedComplete(boolean complete);

    boolean containsAd();

    void setContainsAd(boolean containsAd);

    /** Milliseconds. */
    long getDuration();

    int getRawId();

    String getRawTag();

    String getRawAttribs();

    String getRawData();

    String encryptData();

    String encryptMethod();

    boolean update(Context context, boolean modelsOnly);

    /** Request headers for this segment's download (names to values), or null. */
    android.os.Bundle getCustomHeaders();
}
