// Stand-in for the audience measurement SDK's event callback (not served).
package com.torvetia.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}
