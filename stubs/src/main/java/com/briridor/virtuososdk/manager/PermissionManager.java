// Stand-in for the download SDK's playback permission rules (com.briridor.virtuososdk.manager.PermissionManager):
// when a downloaded asset expires (end of its availability window, expiry after download ead, expiry
// after first play eap) and whether it can be played now.
package com.briridor.virtuososdk.manager;

import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.virtuososdk.utility.CommonUtil;

public class PermissionManager {
    /** Playable now. */
    public static final int PLAYABLE = 1;
    /** Its availability window has not opened yet. */
    public static final int NOT_YET_AVAILABLE = 2;
    /** Nothing of it is on the device. */
    public static final int NOT_DOWNLOADED = 3;
    /** Past its expiry. */
    public static final int EXPIRED = 4;

    /**
     * The time (seconds) an asset expires: the earliest of its window's end, its download's
     * completion plus ead and its first play plus eap (each only when set: ead/eap >= 0 and the time
     * > 0); Long.MAX_VALUE when none applies.
     */
    public static long effectiveExpiry(long ead, long eap, long endWindow, long completeTime, long firstPlayTime) {
        long expiry = endWindow > 0 ? endWindow : Long.MAX_VALUE;
        if (ead >= 0 && completeTime > 0) expiry = Math.min(expiry, completeTime + ead);
        if (eap >= 0 && firstPlayTime > 0) expiry = Math.min(expiry, firstPlayTime + eap);
        return expiry;
    }

    /** The bytes an asset holds: its content length once known, else its expected size. */
    public double getFileSize(int errorType, double expectedSize, double contentLength) {
        return contentLength > 0 ? contentLength : expectedSize;
    }

    /** PLAYABLE, NOT_YET_AVAILABLE, NOT_DOWNLOADED or EXPIRED, by the SDK's clock. */
    public int canPlay(long ead, long eap, long startWindow, long endWindow, long completeTime, long firstPlayTime,
                       double fileSize, String path) {
        IVirtuosoClock clock = IVirtuosoClock.getInstance(CommonUtil.getApplicationContext());
        long now = clock.timeInSeconds();
        if (now >= effectiveExpiry(ead, eap, endWindow, completeTime, firstPlayTime)) return EXPIRED;
        if (startWindow > now) return NOT_YET_AVAILABLE;
        if (fileSize <= 0 || path == null || path.isEmpty()) return NOT_DOWNLOADED;
        return PLAYABLE;
    }
}
