// Stand-in for the download SDK's client entry point (com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox):
// the app's handle on the SDK's download service (the SDK's ServiceImpl, which binds it), and the
// broadcast receiver to which the SDK addresses its client broadcasts.
package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.briridor.virtuososdk.client.IService;

public class VirtuosoContentBox {
    private final IService service;

    public VirtuosoContentBox(Context context) {
        service = new ServiceImpl(context);
    }

    /** The SDK's download service: bind it, then pause or resume its engine. */
    public IService getService() {
        return service;
    }

    /** Receives the SDK's broadcasts in the app's process; the app's own receivers act on them. */
    public static class ClientMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
