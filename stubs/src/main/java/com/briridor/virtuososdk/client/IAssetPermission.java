// Stand-in for the download SDK's asset permission answer (com.briridor.virtuososdk.client.IAssetPermission):
// the members its implementers in the tree (AssetPermissions3_13, VirtuosoFastPlayFile.PermanentPermission)
// override, the per-device counts, and PermissionCode.friendlyName for a permission code.
package com.briridor.virtuososdk.client;

import java.util.List;

public interface IAssetPermission {

    int getPermission();

    int getTotalDownloadsOnAccount();

    int getTotalDownloadsOfAssetAcrossAccount();

    boolean isDenied();

    boolean isPermitted();

    int getResponseCode();

    int getResponseMaxDownloadsPerAccount();

    int getResponseMaxAssetDownloads();

    int getResponseMaxAssetCopies();

    int getAssetStatus();

    String friendlyName();

    List<IDownloadsPerDevice> getAccountDownloadsPerDevice();

    List<IAssetDownloadsPerDevice> getAssetDownloadsPerDevice();

    interface IDownloadsPerDevice {
        String getDeviceId();

        int getTotalDeviceDownloads();
    }

    interface IAssetDownloadsPerDevice extends IDownloadsPerDevice {
        int getCurrentDownloads();

        int getPendingDownloads();
    }

    final class PermissionCode {
        private PermissionCode() {
        }

        /** -1 and 0 are the permitted codes (as AssetPermissions3_13.isPermitted reads them); any other denies. */
        public static String friendlyName(int code) {
            return code == -1 || code == 0 ? "Permitted" : "Denied (" + code + ")";
        }
    }
}
