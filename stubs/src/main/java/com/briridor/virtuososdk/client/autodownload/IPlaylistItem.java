// Stand-in for the download SDK's playlist item (com.briridor.virtuososdk.client.autodownload.IPlaylistItem).
package com.briridor.virtuososdk.client.autodownload;

public interface IPlaylistItem {
    String getAssetId();
}
