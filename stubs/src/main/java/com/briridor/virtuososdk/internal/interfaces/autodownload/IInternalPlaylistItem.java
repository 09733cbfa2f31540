// Stand-in for the download SDK's playlist item, engine side (com.briridor.virtuososdk.internal.interfaces.
// autodownload.IInternalPlaylistItem): its row id (-1 before it is stored), state and pending flag.
package com.briridor.virtuososdk.internal.interfaces.autodownload;

import com.briridor.virtuososdk.Common;
import com.briridor.virtuososdk.client.autodownload.IPlaylistItem;
import java.util.Date;

public interface IInternalPlaylistItem extends IPlaylistItem {
    int getId();

    Common.PlaylistItemStatus getItemStatus();

    void setStatus(Common.PlaylistItemStatus status);

    boolean isPending();

    void setPending(boolean pending);

    boolean isExpired();

    /** When the item's asset was first played, or null. */
    Date getPlaybackDate();
}
