// Stand-in for the download SDK's queueing answer (com.briridor.virtuososdk.manifestparsing.PermissionResult):
// whether the asset was queued and permitted, the asset added and its permission code.
package com.briridor.virtuososdk.manifestparsing;

import com.briridor.virtuososdk.client.IAsset;

public class PermissionResult {
    public boolean queued;
    public boolean permitted;
    public IAsset toAdd;
    public int aAssetPermissionCode;
}
