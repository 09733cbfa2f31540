// Stand-in for the download SDK's exception for a download the downloader cannot take
// (com.briridor.virtuososdk.exceptions.UnhandledDownloadException).
package com.briridor.virtuososdk.exceptions;

public class UnhandledDownloadException extends RuntimeException {
    public UnhandledDownloadException(String message) {
        super(message);
    }
}
