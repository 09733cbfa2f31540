// Stand-in for the download SDK's exception (com.briridor.virtuososdk.exceptions.AssetCreationFailedException):
// an asset's manifest could not be turned into its segments.
package com.briridor.virtuososdk.exceptions;

public class AssetCreationFailedException extends Exception {
    public AssetCreationFailedException(String message) {
        super(message);
    }
}
