// Stand-in for the download SDK's battery monitor (com.briridor.virtuososdk.monitor.IBatteryMonitor):
// the battery level and charging state from the system's sticky battery broadcast.
package com.briridor.virtuososdk.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public interface IBatteryMonitor {
    /** Percent, or -1 when not known. */
    int getLevel();

    boolean isCharging();

    static IBatteryMonitor getInstance(Context context) {
        return new IBatteryMonitor() {
            private Intent battery() {
                return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }

            @Override
            public int getLevel() {
                Intent b = battery();
                if (b == null) return -1;
                int level = b.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = b.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
            }

            @Override
            public boolean isCharging() {
                Intent b = battery();
                return b != null && b.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
            }
        };
    }
}
