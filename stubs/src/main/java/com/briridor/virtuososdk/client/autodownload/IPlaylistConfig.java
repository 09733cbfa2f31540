// Stand-in for the download SDK's playlist settings (com.briridor.virtuososdk.client.autodownload.IPlaylistConfig):
// a playlist's name and the rules that decide when its next item downloads.
package com.briridor.virtuososdk.client.autodownload;

public interface IPlaylistConfig {
    String getName();

    /** The next item downloads only once the previous one was played. */
    boolean isPlaybackRequired();

    /** A play recorded on the asset on the device counts as played. */
    boolean isAssetHistoryConsidered();

    /** The next item is looked for from the playlist's start, not only after the finished one. */
    boolean isSearchFromBeginningEnabled();
}
