// Stand-in for the download SDK's playlist manager (com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager):
// what the playlist worker asks of it.
package com.briridor.virtuososdk.internal.interfaces.autodownload;

public interface IInternalPlaylistManager {
    void clearAllCreateInProcess();

    void fixCreateFailedItems(boolean all);

    void processPendingItems();
}
