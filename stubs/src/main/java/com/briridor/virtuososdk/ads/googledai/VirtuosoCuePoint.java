// Stand-in for the download SDK's ad break of a DAI stream (com.briridor.virtuososdk.ads.googledai.VirtuosoCuePoint):
// start and length in milliseconds (the parser gives seconds), grown as adjoining ads are added.
package com.briridor.virtuososdk.ads.googledai;

import com.briridor.virtuososdk.client.ads.IServerDAICuePoint;

public class VirtuosoCuePoint implements IServerDAICuePoint {
    private final long startTime;
    private long endTime;
    private boolean played;

    /** From the stream document: seconds. */
    public VirtuosoCuePoint(float startSeconds, float durationSeconds) {
        this(Math.round(startSeconds * 1000.0), Math.round(durationSeconds * 1000.0));
    }

    public VirtuosoCuePoint(long startTime, long duration) {
        this.startTime = startTime;
        this.endTime = startTime + duration;
    }

    /** Takes in an ad that starts at or before this break's end. */
    public void extendCue(long start, long duration) {
        endTime = Math.max(endTime, start + duration);
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public long getDuration() {
        return endTime - startTime;
    }

    @Override
    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }
}
