// Stand-in for the download SDK's back-plane request scheduler (com.briridor.virtuososdk.backplane.ScheduledRequestWorker):
// the named sync lock its requests take, and the requests themselves, which have no back plane to
// go to here (see DownloadServerComms): each is logged as not sent.
package com.briridor.virtuososdk.backplane;

import android.content.Context;
import com.briridor.common.utility.Logger;
import java.util.concurrent.locks.ReentrantLock;

public final class ScheduledRequestWorker {
    private static final ReentrantLock syncLock = new ReentrantLock();

    private ScheduledRequestWorker() {
    }

    /** Takes the lock that keeps back-plane requests one at a time; owner names the taker in the log. */
    public static void getSyncLock(Context context, String owner) {
        syncLock.lock();
        Logger.d("sync lock taken by " + owner);
    }

    public static void releaseSyncLock(Context context, String owner) {
        if (syncLock.isHeldByCurrentThread()) syncLock.unlock();
    }

    private static void notSent(String request) {
        Logger.w("No download back plane: " + request + " request not sent");
    }

    public static void runNowDownloadEndPermissionRequest(Context context) {
        notSent("download end");
    }

    public static void runNowDownloadRemovedRequest(Context context) {
        notSent("download removed");
    }

    public static void scheduleEndRemovalAndViewedRequests(Context context) {
        notSent("end, removal and viewed");
    }

    /** request: END_PERMISSION, REMOVED or VIEWED. */
    public static void runRequestInternal(Context context, String request) {
        notSent(request);
    }

    public static void runSyncRequestInternal(Context context, long interval) {
        notSent("sync");
    }

    public static void cancelSyncRequest(Context context) {
        Logger.d("No download back plane: no sync request to cancel");
    }

    /** @return whether a sync was scheduled; none is, as there is no back plane */
    public static boolean scheduleDelayedSync(Context context, boolean cancelExisting, long interval) {
        notSent("delayed sync");
        return false;
    }

    public static void runForceSyncRequestInternal(Context context, long interval) {
        notSent("forced sync");
    }
}
