// Stand-in for the download SDK's app-given playlist source (com.briridor.virtuososdk.client.autodownload.
// IPlaylistAssetProvider): what to do with a playlist's next asset, and word that it was made.
package com.briridor.virtuososdk.client.autodownload;

import com.briridor.virtuososdk.client.AssetNoLongerAvailableException;
import com.briridor.virtuososdk.client.ISegmentedAsset;

public interface IPlaylistAssetProvider {
    VirtuosoPlaylistAssetItem getAssetParamsForAssetId(String assetId) throws AssetNoLongerAvailableException;

    void didProcessAssetForPlaylist(ISegmentedAsset asset, String playlistName);
}
