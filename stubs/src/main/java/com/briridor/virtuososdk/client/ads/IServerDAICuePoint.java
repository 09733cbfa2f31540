// Stand-in for the download SDK's server-side ad break (com.briridor.virtuososdk.client.ads.IServerDAICuePoint):
// its place in the stream in milliseconds and whether it was played.
package com.briridor.virtuososdk.client.ads;

public interface IServerDAICuePoint {
    long getStartTime();

    long getEndTime();

    long getDuration();

    boolean isPlayed();
}
