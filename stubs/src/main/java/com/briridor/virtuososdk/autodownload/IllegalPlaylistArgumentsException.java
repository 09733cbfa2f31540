// Stand-in for the download SDK's playlist argument error (com.briridor.virtuososdk.autodownload.
// IllegalPlaylistArgumentsException): a bad or repeated asset id, or a playlist row not stored.
package com.briridor.virtuososdk.autodownload;

public class IllegalPlaylistArgumentsException extends IllegalArgumentException {
    public IllegalPlaylistArgumentsException(String message) {
        super(message);
    }
}
