// Stand-in for the download SDK's server-side ad package (com.briridor.virtuososdk.client.ads.IServerDAIPackage):
// the ad breaks of a stream and the mapping between stream and content time (milliseconds).
package com.briridor.virtuososdk.client.ads;

import java.util.List;

public interface IServerDAIPackage {
    long getContentDuration();

    long getTotalDuration();

    List<IServerDAICuePoint> getCuePoints();

    IServerDAICuePoint getPreviousCuePointForStreamTime(long streamTime);

    long getContentTimeForStreamTime(long streamTime);

    long getStreamTimeForContentTime(long contentTime);

    void sendMediaVerificationId(String mediaVerificationId, long playbackTime);

    void setMediaPlaybackPosition(long playbackTime);

    void useAutomaticCueMarks(boolean useCueMarks);
}
