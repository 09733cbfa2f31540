// Stand-in for the download SDK's client entry point (com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox):
// only its broadcast receiver, to which the SDK addresses its client broadcasts.
package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VirtuosoContentBox {
    /** Receives the SDK's broadcasts in the app's process; the app's own receivers act on them. */
    public static class ClientMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
