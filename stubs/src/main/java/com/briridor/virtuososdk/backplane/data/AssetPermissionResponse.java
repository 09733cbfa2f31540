// Stand-in for the download SDK's download start permission (com.briridor.virtuososdk.backplane.data.AssetPermissionResponse):
// the back plane's answer to a download start. A request that did not go through, or that the server
// answered with an error code, denies; the answer carries no account or device counts.
package com.briridor.virtuososdk.backplane.data;

import com.briridor.common.comms.internal.ServerResponse;
import com.briridor.virtuososdk.client.IAssetPermission;
import java.util.Collections;
import java.util.List;

public class AssetPermissionResponse implements IAssetPermission {
    /** The code when the request did not reach the back plane. */
    public static final int NOT_SENT = -2;

    private final int code;

    public AssetPermissionResponse(ServerResponse response) {
        if (!response.getRequestOk()) {
            code = NOT_SENT;
        } else if (response.getServerError() != null && response.getServerError().getResponseData() != null) {
            code = response.getServerError().getResponseData().getCode();
        } else {
            code = 0;
        }
    }

    @Override public int getPermission() { return code; }

    @Override public int getResponseCode() { return code; }

    @Override public boolean isPermitted() { return code == -1 || code == 0; }

    @Override public boolean isDenied() { return !isPermitted(); }

    @Override public String friendlyName() { return IAssetPermission.PermissionCode.friendlyName(code); }

    @Override public int getTotalDownloadsOnAccount() { return Integer.MIN_VALUE; }

    @Override public int getTotalDownloadsOfAssetAcrossAccount() { return Integer.MIN_VALUE; }

    @Override public int getResponseMaxDownloadsPerAccount() { return Integer.MIN_VALUE; }

    @Override public int getResponseMaxAssetDownloads() { return Integer.MIN_VALUE; }

    @Override public int getResponseMaxAssetCopies() { return Integer.MIN_VALUE; }

    @Override public int getAssetStatus() { return Integer.MIN_VALUE; }

    @Override public List<IDownloadsPerDevice> getAccountDownloadsPerDevice() { return Collections.emptyList(); }

    @Override public List<IAssetDownloadsPerDevice> getAssetDownloadsPerDevice() { return Collections.emptyList(); }
}
