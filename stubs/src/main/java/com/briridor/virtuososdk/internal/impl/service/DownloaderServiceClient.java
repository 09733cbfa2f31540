// Stand-in for the download SDK's client of its download service
// (com.briridor.virtuososdk.internal.impl.service.DownloaderServiceClient): the executor its bind
// tasks run requests on, and the result a request ends with.
package com.briridor.virtuososdk.internal.impl.service;

import java.util.concurrent.Executor;

public class DownloaderServiceClient {
    final Executor executor;

    DownloaderServiceClient(Executor executor) {
        this.executor = executor;
    }

    /** The code the service answered with; failure when the request did not reach it or failed. */
    public static class ServiceResult {
        public final int code;
        public final String message;
        public final boolean failure;

        public ServiceResult(int code, String message) {
            this(code, message, false);
        }

        public ServiceResult(int code, String message, boolean failure) {
            this.code = code;
            this.message = message;
            this.failure = failure;
        }
    }
}
