// Stand-in for the download SDK's client download queue (com.briridor.virtuososdk.client.IQueue): the
// answer to queueing an asset (whether it was queued and permitted, the asset, its permission code).
package com.briridor.virtuososdk.client;

public interface IQueue {
    interface IQueuedAssetPermissionObserver {
        void onQueuedWithAssetPermission(boolean queued, boolean allowedByPermissions, IAsset toAdd, int aAssetPermissionCode);
    }
}
