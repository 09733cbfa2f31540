// Stand-in for the download SDK's client exception (com.briridor.virtuososdk.client.AssetNoLongerAvailableException):
// the app no longer offers an asset.
package com.briridor.virtuososdk.client;

public class AssetNoLongerAvailableException extends Exception {
    public AssetNoLongerAvailableException(String message) {
        super(message);
    }
}
