// Stand-in for the download SDK's service error (com.briridor.virtuososdk.client.ServiceException):
// a call on the download service that did not reach it.
package com.briridor.virtuososdk.client;

public class ServiceException extends Exception {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
