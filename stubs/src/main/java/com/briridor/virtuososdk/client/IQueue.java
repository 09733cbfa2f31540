// Stand-in for the download SDK's download queue types (com.briridor.virtuososdk.client.IQueue): the
// callback telling whether a new asset was queued and permitted.
package com.briridor.virtuososdk.client;

public interface IQueue {
    interface IQueuedAssetPermissionObserver {
        void onQueuedWithAssetPermission(boolean queued, boolean allowedByPermissions, IAsset asset, int assetPermissionCode);
    }
}
