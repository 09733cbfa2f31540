// Stand-in for the download SDK's engine ad manager (com.briridor.virtuososdk.internal.interfaces.IEngVAdManager).
package com.briridor.virtuososdk.internal.interfaces;

public interface IEngVAdManager {
    /** Requests an ad tracking (verification) URL. */
    void sendTrackingResponse(String url);
}
