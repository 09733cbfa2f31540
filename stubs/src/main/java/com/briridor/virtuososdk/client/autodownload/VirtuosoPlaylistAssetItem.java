// Stand-in for the download SDK's answer about a playlist's next asset (com.briridor.virtuososdk.client.
// autodownload.VirtuosoPlaylistAssetItem): download it with these params, try again later, stop the
// playlist's downloads, or not found.
package com.briridor.virtuososdk.client.autodownload;

import com.briridor.virtuososdk.client.builders.AssetParams;

public class VirtuosoPlaylistAssetItem {
    public enum Option { DOWNLOAD, TRY_AGAIN_LATER, CANCEL_DOWNLOADING, NOT_FOUND }

    public final Option option;
    public final AssetParams assetParams;

    public VirtuosoPlaylistAssetItem(Option option, AssetParams assetParams) {
        this.option = option;
        this.assetParams = assetParams;
    }
}
