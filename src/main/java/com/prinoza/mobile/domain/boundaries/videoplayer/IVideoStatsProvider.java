package com.prinoza.mobile.domain.boundaries.videoplayer;

/** What the playing video's trackers read from the player: the content playhead, ads left out. */
public interface IVideoStatsProvider {
    /** Seconds of content played to the playhead, without the ad time before it. */
    double getContentPositionSeconds();
}
