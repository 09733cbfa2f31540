// Stand-in for the download SDK's asset segment (com.briridor.virtuososdk.client.ISegment): one
// file of a segmented asset, with the members the tree calls on it.
package com.briridor.virtuososdk.client;

public interface ISegment {
    int getId();

    String getParentUuid();

    int getType();

    String getSubtype();

    String getRemotePath();

    String getFilePath();

    String internalFilePath();

    void generateFilePath();

    boolean isRawDataSegment();

    int getDownloadStatus();

    boolean isPending();

    double getCurrentSize();

    void setCurrentSize(double size);

    double getExpectedSize();

    double getContentLength();

    void setContentLength(double length);

    String getPlaybackInfo();
}
