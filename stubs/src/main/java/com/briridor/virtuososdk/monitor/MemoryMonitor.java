// Stand-in for the download SDK's memory monitor (com.briridor.virtuososdk.monitor.MemoryMonitor):
// the runtime's and the device's free memory at the last update, for the downloader's logs.
package com.briridor.virtuososdk.monitor;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryMonitor {
    private long runtimeFreeKb;
    private long deviceAvailableKb;
    private boolean lowMemory;

    public MemoryMonitor(Context context) {
        updateTotals(context);
    }

    public void updateTotals(Context context) {
        Runtime runtime = Runtime.getRuntime();
        runtimeFreeKb = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 1024;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            deviceAvailableKb = info.availMem / 1024;
            lowMemory = info.lowMemory;
        }
    }

    public long getRuntimeFreeKb() {
        return runtimeFreeKb;
    }

    @Override
    public String toString() {
        return "runtime free " + runtimeFreeKb + " kb, device available " + deviceAvailableKb + " kb" + (lowMemory ? " (low)" : "");
    }
}
