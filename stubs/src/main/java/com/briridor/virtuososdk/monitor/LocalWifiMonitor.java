// Stand-in for the download SDK's record of name lookups failing on the local network
// (com.briridor.virtuososdk.monitor.LocalWifiMonitor).
package com.briridor.virtuososdk.monitor;

import java.util.concurrent.atomic.AtomicInteger;

public final class LocalWifiMonitor {
    private static final AtomicInteger unknownHosts = new AtomicInteger();

    private LocalWifiMonitor() {
    }

    public static int recordUnknownHost() {
        return unknownHosts.incrementAndGet();
    }

    public static void reset() {
        unknownHosts.set(0);
    }
}
