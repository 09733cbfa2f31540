package com.briridor.virtuososdk.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.multiprocess.RemoteWorkManager;

import com.briridor.common.Common;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.dagger.VirtuosoDIAssetHelper;
import com.briridor.virtuososdk.database.impl.provider.File;
import com.briridor.virtuososdk.database.impl.provider.WorkManagerTasks;
import com.briridor.virtuososdk.internal.impl.workmanager.VirtuosoBaseWorker;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.concurrent.TimeUnit;

/**
 * Worker that expires content which can no longer be played and schedules the next expiry check.
 * Whatever the outcome of a run, the next expiry is scheduled afterwards.
 */
public class ExpiryWorker extends VirtuosoBaseWorker {

    /**
     * Seconds at the end of the last expireContent run, shared by this process. 0 means no run
     * yet, so the minimum interval has already passed.
     */
    private static long lastExpiryTime = 0L;
    /**
     * The minimum spacing between expiry runs: 300 seconds in debug builds, 600 otherwise.
     */
    private static final long minIntervalSeconds = Common.SDK_LOGCONFIG_DEBUG_BUILD ? 5 * 60 : 10 * 60;
    /**
     * findNextStartWindow reads positions 1 and 2 of this array by index, so reordering it changes
     * what that method reads.
     */
    private static final String[] FILE_PROJECTION = {"_id", "errorType", "uuid", "completeTime", "firstPlayTime", "ead", "eap",
            "startWindow", "endWindow", "expectedSize", "contentLength", "filePath", "downloadPermissionCode",
            "assetId"};
    /**
     * Constructor for ExpiryWorker
     * @param context described
     * @param workerParams and parameters
     */
    public ExpiryWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Finds the next expiry time and schedules an expiry worker
     * @param ctx       context to perform the work
     * @param authority         Authority to use to communicate for current process
     * @param manager           asset manager to use to communicate for current process
     * @param replace           true to replace pending expiry work, false to append to it
     * @param isRemote          true to schedule through the remote work manager
     */
    private static void scheduleExpiry(Context ctx, String authority, IInternalAssetManager manager, boolean replace, boolean isRemote){
        // With no context nothing is scheduled; doWork relies on this when appContext is
        // unavailable.
        if(ctx != null) {
            ContentResolver resolver = ctx.getContentResolver();
            IVirtuosoClock clock = CommonUtil.getDIAssetHelper().getClock();
            long currentTime = clock.reloadIfNeeded().timeInSeconds();

            // Check all the possible times.
            // For all of the files in the database we must find the next time an expiry needs to occur.
            long next = findNextContentExpiry(authority, resolver, currentTime);
            long nextWindow = findNextStartWindow(authority, manager, resolver, currentTime);

            // if we found an expiry and it is in the future, schedule.
            if ((next < Long.MAX_VALUE && next > currentTime) ||
                    (nextWindow < Long.MAX_VALUE && nextWindow > currentTime)) {

                // The earlier of the two candidates wins even if it is already past. The delay
                // below then clamps to 1 second.
                if(nextWindow < next){
                    next = nextWindow;
                }

                long delay = next - clock.timeInSeconds();
                if(delay <= 0) {
                    delay = 1;
                }
                long now = clock.timeInSeconds();
                // This keeps runs at least minIntervalSeconds apart. E.g. lastExpiryTime 1000,
                // interval 600, now 1200, delay 100: 1300 < 1600, so the delay becomes 400 and the
                // run lands at 1600.
                if(now + delay < lastExpiryTime + minIntervalSeconds) {
                    delay = (lastExpiryTime + minIntervalSeconds) - now;
                }
                if (com.briridor.common.utility.Logger.shouldLog(3)) {
                    com.briridor.common.utility.Logger.d("Scheduling expiry work for " + next + " current time is: " + currentTime + " actual schedule time is: " + (currentTime + delay));
                }

                // WorkManager holds the request until the battery is not low, so the actual run
                // can be later than the delay.
                Constraints myConstraints = new Constraints.Builder()
                        .setRequiresBatteryNotLow(true)
                        .build();

                OneTimeWorkRequest expiryWork =
                        new OneTimeWorkRequest.Builder(ExpiryWorker.class)
                                .setInitialDelay(delay, TimeUnit.SECONDS)
                                .setConstraints(myConstraints)
                                .build();

                // Every path uses the unique name "expiry_work". REPLACE cancels pending work
                // under that name; APPEND chains after it.
                if(isRemote) {
                    RemoteWorkManager.getInstance(ctx).enqueueUniqueWork("expiry_work", replace ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.APPEND, expiryWork);
                } else {
                    WorkManager.getInstance(ctx).enqueueUniqueWork("expiry_work", replace ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.APPEND, expiryWork);
                }

            } else if (next < Long.MAX_VALUE || nextWindow < Long.MAX_VALUE) {
                // in this case, we found an expiration event, but it is in the past.
                // so we reset the job to run soon so we can check other things.
                if (Logger.shouldLog(3)) {
                    Logger.d("scheduleNextExpiry found an expiry time in the past.");
                }

                // if the minimum interval has passed since the last run, then
                // schedule a run immediately, otherwise schedule it for when the interval has passed.
                long timeNow = clock.timeInSeconds();
                // lastExpiryTime of 0 always passes this check on the first run in a process.
                if(timeNow >= lastExpiryTime + minIntervalSeconds){
                    if (Logger.shouldLog(3)) {
                        Logger.d("Running expiry now");
                    }
                    if(isRemote) {
                        ExpiryWorker.runExpiryNowRemote(ctx);
                    } else {
                        ExpiryWorker.runExpiryNowInternal(ctx);
                    }
                }else {
                    // otherwise run it in the future
                    if (Logger.shouldLog(3)) {
                        Logger.d("Insufficient time since last expiry, scheduling for near future");
                    }
                    // E.g. lastExpiryTime 1000, interval 600, timeNow 1300: delay = 300, so the
                    // run lands at 1600.
                    long delay = (lastExpiryTime + minIntervalSeconds) - timeNow;
                    if (Logger.shouldLog(3)) {
                        Logger.d("Scheduling expiry work for " + (lastExpiryTime + minIntervalSeconds) + " current time is: " + currentTime + " actual schedule time is: " + (currentTime + delay));
                    }

                    Constraints myConstraints = new Constraints.Builder()
                            .setRequiresBatteryNotLow(true)
                            .build();

                    OneTimeWorkRequest expiryWork =
                            new OneTimeWorkRequest.Builder(ExpiryWorker.class)
                                    .setInitialDelay(delay, TimeUnit.SECONDS)
                                    .setConstraints(myConstraints)
                                    .build();

                    if(isRemote) {
                        RemoteWorkManager.getInstance(ctx).enqueueUniqueWork("expiry_work", replace ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.APPEND, expiryWork);
                    } else {
                        WorkManager.getInstance(ctx).enqueueUniqueWork("expiry_work", replace ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.APPEND, expiryWork);
                    }
                }
            }
        }
    }

    /**
     * Schedule the expiry worker manager in the main application process to run as soon as possible.
     * @param ctx       context to perform the work
     */
    public static void runExpiryNowInternal(Context ctx) {
        WorkManager wm = WorkManager.getInstance(ctx);
        Constraints myConstraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build();

        OneTimeWorkRequest expiryWork =
                new OneTimeWorkRequest.Builder(ExpiryWorker.class)
                        .setConstraints(myConstraints)
                        .build();

        // With no delay and REPLACE, any pending delayed expiry run is cancelled in favour of this
        // one.
        wm.enqueueUniqueWork("expiry_work", ExistingWorkPolicy.REPLACE, expiryWork);
    }

    /**
     * Schedule the expiry worker manager in the remote service application process to run as soon as possible.
     * @param ctx       context to perform the work
     */
    public static void runExpiryNowRemote(Context ctx) {
        RemoteWorkManager wm = RemoteWorkManager.getInstance(ctx);
        Constraints myConstraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build();

        OneTimeWorkRequest expiryWork =
                new OneTimeWorkRequest.Builder(ExpiryWorker.class)
                        .setConstraints(myConstraints)
                        .build();

        wm.enqueueUniqueWork("expiry_work", ExistingWorkPolicy.REPLACE, expiryWork);
    }

    /**
     * Finds the next expiry time and schedules an expiry worker in the main application process.
     * @param ctx       context to perform the work
     */
    public static void scheduleNextExpiryInternal(Context ctx, String authority, IInternalAssetManager manager){
        // REPLACE here, so a fresh schedule supersedes any pending expiry run.
        scheduleExpiry(ctx, authority, manager, true, false);
    }

    /**
     * Finds the next expiry time and schedules an expiry worker in the remote service application process.
     * @param ctx       context to perform the work
     */
    public static void scheduleNextExpiryRemote(Context ctx){
        VirtuosoDIAssetHelper helper = CommonUtil.getDIAssetHelper();
        scheduleExpiry(ctx, helper.getAuthority(), helper.getAssetManager(), true, true);
    }

    /**
     * Schedule the expiry worker manager based on which process you are in.
     * @param ctx   context to perform the work
     */
    public static void scheduleNextExpiry(Context ctx) {
        // The main and remote processes schedule directly. Any other process asks the content
        // provider to do it through an update on the expiry URI.
        switch (com.briridor.common.utility.CommonUtil.ProcessUtilities.inMainAppProcess(ctx)) {
            case REMOTE_PROCESS:
                scheduleNextExpiryRemote(ctx);
                break;
            case MAIN_PROCESS:
                VirtuosoDIAssetHelper helper = CommonUtil.getDIAssetHelper();
                scheduleNextExpiryInternal(ctx, helper.getAuthority(), helper.getAssetManager());
                break;
            default:
                // Ask the provider to schedule the expiry on our behalf.
                ContentResolver resolver = ctx.getContentResolver();
                try {
                    // Failures of this update are only logged, so scheduling from such a process
                    // can silently not happen.
                    resolver.update(WorkManagerTasks.EXPIRY_CONTENT_URI(ctx), new ContentValues(), null, null);
                } catch(Exception e) {
                    if (Logger.shouldLog(3)) {
                        Logger.d("Exception is gracefully handled.  Logging for tracking purposes.",e);
                    }
                }
                break;
        }

    }

    /**
     * Gets the next expiration time
     * @param authority the authority
     * @param resolver the content resolver
     * @param now the current time in seconds from midnight Jan 1st 1970
     * @return the next expiration time
     */
    private static long findNextContentExpiry(String authority,
                                             ContentResolver resolver,
                                             long now) {

        // Pages through the files and keeps the earliest effective expiry,
        // as computed by PermissionManager.effectiveExpiry for each file.
        Uri uri = File.FileColumns.CONTENT_URI(authority);
        String[] colProjection = FILE_PROJECTION;

        // This pages 250 rows at a time ordered by _id, with offsets 0, 250, 500 and so on, until
        // a query returns no rows or a null cursor.
        int page = 0;
        int pageSize = 250;
        long nextExpiry = Long.MAX_VALUE;

        Cursor cursor = null;
        // The LIMIT offset and count are passed inside the sort-order argument.
        String limit = "_id LIMIT " + page + ", " + pageSize;
        // Rows qualify if they have an end window (below Long.MAX_VALUE), an eap with a first
        // play, or an ead with a completion time.
        String query = "errorType<>11 AND (endWindow<9223372036854775807 OR (eap>= 0 AND firstPlayTime> 0) OR (ead>= 0 AND completeTime> 0))";
        try {
            cursor = resolver.query(uri, colProjection, query, null, limit);
            while (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    long completeTime = cursor.getLong(cursor.getColumnIndex("completeTime"));
                    long firstPlayTime = cursor.getLong(cursor.getColumnIndex("firstPlayTime"));
                    long ead = cursor.getLong(cursor.getColumnIndex("ead"));
                    long eap = cursor.getLong(cursor.getColumnIndex("eap"));
                    long endWindow = cursor.getLong(cursor.getColumnIndex("endWindow"));

                    long thisExpiry = PermissionManager.effectiveExpiry(ead, eap, endWindow, completeTime, firstPlayTime);
                    if (thisExpiry < nextExpiry) {
                        nextExpiry = thisExpiry;
                    }
                    cursor.moveToNext();
                }

                page += pageSize;
                limit = "_id LIMIT " + page + ", " + pageSize;
                cursor.close();
                cursor = resolver.query(uri, colProjection, query, null, limit);
            }
        }catch (SecurityException senv){
            Logger.w("Security exception in nextExpiry");
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        if (nextExpiry < Long.MAX_VALUE) {
            // The 2 seconds make the run land just after the expiry moment. Long.MAX_VALUE is left
            // alone, so "none found" stays recognisable and cannot overflow.
            nextExpiry += 2;
            if (Logger.shouldLog(3)) {
                Logger.d("Found next content expiry of " + Long.toString(nextExpiry));
            }
        }
        return nextExpiry;
    }

    /**
     * Gets the next start window time
     * @param authority for the app
     * @param resolver to access the DB
     * @param now the current time in seconds from midnight Jan 1st 1970
     * @return  the next start window time
     */
    private static long findNextStartWindow(String authority,
                                            IInternalAssetManager manager,
                                            ContentResolver resolver,
                                            long now) {
        // Step 1, for elements with a start window not after now, note which of the
        // queue, deferred and downloaded lists must be notified.
        // Step 2, find the next element with start window greater than now. Use it to set the
        // expiry interval.

        Uri uri = File.FileColumns.CONTENT_URI(authority);
        long nextWindow = Long.MAX_VALUE;
        boolean notifyQueue = false;
        boolean notifyDeferred = false;
        boolean notifyDownloaded = false;

        int page = 0;
        int pageSize = 250;

        Cursor cursor = null;
        // Rows come in ascending startWindow order, so the first row after now is the next window,
        // and the search can stop there.
        String limit = "startWindow ASC LIMIT " + page + ", " + pageSize;
        // Elements with errorType other than 11 whose start window differs from the creation time
        // and is no more than ten seconds in the past.
        String query = "errorType<>11 AND startWindow<>creationTime AND startWindow>" + (now - 10);
        String[] colProjection = FILE_PROJECTION;

        try {
            cursor = resolver.query(uri, colProjection, query, null, limit);
            // Keep querying until there are no more results or the next start window has been found.
            boolean searchForNextWindow = true;
            while (cursor != null && cursor.getCount() > 0 && searchForNextWindow) {
                cursor.moveToFirst();
                // Keep going until we reach the end of the cursor OR we have already found the nextWindow
                while (!cursor.isAfterLast() && searchForNextWindow) {
                    // The values are read by position in FILE_PROJECTION, not by column name.
                    long start = cursor.getLong(1);
                    int persistLocation = cursor.getInt(2);

                    if (start <= now) {
                        if (persistLocation == 0) {
                            notifyDeferred = true;
                        } else if (10 == persistLocation) {
                            notifyDownloaded = true;
                        } else {
                            notifyQueue = true;
                        }
                    }

                    // Find the first window greater than now and use as the next threshold.
                    if (start > now && start < nextWindow) {
                        nextWindow = start;
                        searchForNextWindow = false;
                    }
                    cursor.moveToNext();
                }
                // break from all loops if the search for next window is done...
                if (!searchForNextWindow) {
                    break;
                }

                page += pageSize;
                limit = "startWindow ASC LIMIT " + page + ", " + pageSize;
                cursor.close();
                cursor = resolver.query(uri, colProjection, query, null, limit);
            }
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        if (nextWindow < Long.MAX_VALUE) {
            // The 5 seconds make the run land just after the window opens, e.g. start 1000 gives
            // 1005.
            nextWindow += 5;
            if (Logger.shouldLog(3)) {
                Logger.d("Found next start window of " + nextWindow + " will ret " + Long.toString(nextWindow) + "current time is: " + now);
            }
        }

        if (Logger.shouldLog(3)) {
            Logger.d("will notify queue: " + notifyQueue + " downloaded: " + notifyDownloaded + " deferred: " + notifyDeferred);
        }
        // Notify all the relevant URIs
        if (notifyQueue || notifyDownloaded || notifyDeferred) {
            if (notifyQueue) {
                resolver.notifyChange(manager.getQueue().CONTENT_URI(), null);
            }
            if (notifyDeferred) {
                resolver.notifyChange(manager.getDeferred().CONTENT_URI(), null);
            }
            if (notifyDownloaded) {
                resolver.notifyChange(manager.getDownloaded().CONTENT_URI(), null);
            }
        }
        return nextWindow;
    }

    /**
     * Called by the work manager framework; expires content that can no longer be played and schedules
     * the next run
     * @return the result of the work
     */
    @Override
    public Result doWork() {
        // Whatever the outcome, the finally block reschedules with APPEND. The new request is
        // chained after existing "expiry_work" instead of cancelling it, which could include this
        // running worker.
        try{
            if(appContext == null){
                appContext = getApplicationContext();
            }
            if(appContext == null){
                com.briridor.common.utility.Logger.d("Returning retry as application context unavailable");
                // On retry the finally block still runs, but scheduleExpiry does nothing for a
                // null context.
                return Result.retry();
            }
            clock.onResume();
            resolver = appContext.getContentResolver();

            clock.reloadIfNeeded();

            if (Logger.shouldLog(3)) {
                Logger.d("Running expiry check");
            }
            expireContent();
        }catch(Exception e){
            Object[] exargs = {e};
            Logger.e("Error in expiry worker: " + e.getMessage(), exargs);
            // A failure is still rescheduled by the finally block.
            return Result.failure();
        }finally{
            // Reschedule for the next expiry event.
            scheduleExpiry(appContext, authority, assetManager, false, false);

            // finally clean up
            if(clock != null){
                clock.onPause();
            }
        }

        return ListenableWorker.Result.success();
    }

    private ContentResolver resolver;


    /**
     * Checks if any content has expired and expires it through the asset manager
     */
    private void expireContent() {
        int page = 0;
        int pageSize = 250;
        boolean mustResetIntegrity = false;

        String[] colProjection = FILE_PROJECTION;
        Uri content = File.FileColumns.CONTENT_URI(authority);
        Cursor cursor = null;
        try {
            // The time is read once, so every page uses the same cutoff. The query only narrows
            // candidates; canPlay makes the final decision.
            String query = "errorType<>11 AND (endWindow<" + clock.reloadIfNeeded().timeInSeconds() + " OR (eap>= 0 AND firstPlayTime> 0) OR (ead>= 0 AND completeTime> 0))";
            String limit = "_id LIMIT " + page + ", " + pageSize;
            cursor = resolver.query(content, colProjection, query, null, limit);
            boolean checkUrls = cursor != null && cursor.getCount() > 0;
            while (checkUrls) {
                // The cursor starts before the first row, so moveToNext visits every row of the
                // page.
                while (cursor.moveToNext()) {
                    String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
                    long completeTime = cursor.getLong(cursor.getColumnIndex("completeTime"));
                    long firstPlayTime = cursor.getLong(cursor.getColumnIndex("firstPlayTime"));
                    long ead = cursor.getLong(cursor.getColumnIndex("ead"));
                    long eap = cursor.getLong(cursor.getColumnIndex("eap"));
                    final long startWindow = cursor.getLong(cursor.getColumnIndex("startWindow"));
                    final long endWindow = cursor.getLong(cursor.getColumnIndex("endWindow"));

                    PermissionManager permissionManager = new PermissionManager();

                    final String path = cursor.getString(cursor.getColumnIndex("filePath"));

                    // 4: the content can no longer be played
                    if (permissionManager.canPlay(ead, eap, startWindow, endWindow, completeTime, firstPlayTime,
                            permissionManager.getFileSize((int) cursor.getLong(cursor.getColumnIndex("errorType")),
                                    cursor.getDouble(cursor.getColumnIndex("expectedSize")),
                                    cursor.getDouble(cursor.getColumnIndex("contentLength"))),
                            path) == 4) {
                        try {
                            if (Logger.shouldLog(3)) {
                                Logger.d("Found expired content(" + uuid + ")");
                            }
                            int assetId = cursor.getInt(cursor.getColumnIndex("_id"));
                            // A failure to expire one asset is logged, and the loop continues with
                            // the next row.
                            assetManager.expire(assetId);
                            mustResetIntegrity = true;
                        } catch (Exception e) {
                            Logger.e("Could not expire content(" + uuid + "): " + e.getMessage());
                        }
                    }
                }

                page += pageSize;
                limit = "_id LIMIT " + page + ", " + pageSize;
                cursor.close();
                cursor = resolver.query(content, colProjection, query, null, limit);
                checkUrls = cursor != null && cursor.getCount() > 0;
            }
            // some content expired, so flag an integrity reset
            if (mustResetIntegrity) {
                try {
                    // This is set only if at least one expire call returned without throwing. A
                    // failure to set it is ignored.
                    registryInstance.set("reset_integrity", "reset");
                } catch (Exception e) {
                    // failure to flag the reset is ignored
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // This is recorded even when a query throws, so the minimum spacing counts from every
            // attempt.
            lastExpiryTime = clock.timeInSeconds();
        }
    }

}
