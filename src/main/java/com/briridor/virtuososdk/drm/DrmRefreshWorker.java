/*
 * Finds downloaded assets whose DRM licences are due for renewal and refreshes them inside a
 * WorkManager background job. The static entry points check which process they run in: the main
 * app process enqueues on the local WorkManager, a remote process uses RemoteWorkManager, and any
 * other result forwards the request as a content provider update on the WorkManagerTasks DRM URI.
 * The tag on each request decides which branch doWork takes: one manually chosen asset, the
 * scheduled refresh, or all due assets. Scheduling and selection both read segment rows with
 * fileType 7 and use per-error-type intervals, which shrink to 600 seconds when the QA refresh
 * setting is on.
 */
package com.briridor.virtuososdk.drm;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.multiprocess.RemoteWorkManager;

import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;
import com.briridor.virtuososdk.database.impl.provider.File;
import com.briridor.virtuososdk.database.impl.provider.FileSegment;
import com.briridor.virtuososdk.database.impl.provider.WorkManagerTasks;
import com.briridor.virtuososdk.interfaces.toolkit.InterfaceFactory;
import com.briridor.virtuososdk.internal.impl.CommonSettingsImpl;
import com.briridor.virtuososdk.internal.impl.LicenseManagerFactoryImpl;
import com.briridor.virtuososdk.internal.impl.workmanager.VirtuosoBaseWorker;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Worker whose clock, settings and authority fields are not declared here, so they come from
 * VirtuosoBaseWorker; doWork resumes the clock before any query and pauses it afterwards.
 */
@SuppressWarnings("JavadocReference")
public class DrmRefreshWorker extends VirtuosoBaseWorker {

    public DrmRefreshWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Returns one file per asset that has a DRM segment due for refresh, in cursor order, with no
     * duplicates; the list is empty if the query returns no rows or a null cursor.
     */
    private ArrayList<IEngVSegmentedFile> getFilesNeedingRefresh() {
        ContentResolver cr = getApplicationContext().getContentResolver();
        ArrayList<IEngVSegmentedFile> files = new ArrayList<>();

        String[] DRMFILES_PROJECTION = {
                "parentUuid",
                "errorType",
                "modifyTime",
        };

        // One clock reading serves both the selection arguments and the per-row checks, so every
        // row is judged against the same instant.
        final long timeNow = clock.timeInSeconds();

        // Outside QA mode, errorType 10 segments qualify only after 172800 seconds past
        // completion; all other non-1 error types need 3600 seconds since modification.
        final long jitterCompleteNow = settings.QADRMRefreshTimeEnabled() ? 600L : 172800L;
        final long jitterCompleteMin = settings.QADRMRefreshTimeEnabled() ? 600L : 3600L;
        // Example: with timeNow 200000 outside QA mode, the arguments are "27200" for completeTime
        // and "196400" for modifyTime.
        String completeRefreshTime = Long.toString(timeNow - jitterCompleteNow);
        String minFunctionalRefreshTime = Long.toString(timeNow - jitterCompleteMin);

        String[] selArgs = {
                completeRefreshTime,
                minFunctionalRefreshTime,
        };

        // Holds parent uuids already added to the list, because each asset has many segment rows
        // and any of them may match.
        HashSet<String> filesToReturn = new HashSet<>();
        Cursor c = null;
        try {
            // The selection leaves out segments with errorType 1 unless they are errorType 10
            // rows, which is impossible, so errorType 1 segments are never returned.
            c = cr.query(FileSegment.SegmentColumns.CONTENT_URI(authority), DRMFILES_PROJECTION,
                    "fileType=7 AND ((errorType = 10 AND completeTime <=? ) OR (errorType <> 1 AND modifyTime <=? ))",
                    selArgs, null);

            if (c != null) {
                boolean hasRecords = c.moveToFirst();

                while (hasRecords) {

                    // The selection filters on completion and modification time; the modification
                    // time for specific error types is checked here.
                    boolean fileNeedsRefresh;
                    long offset;
                    int errorType = c.getInt(1);
                    long modified = c.getLong(2);
                    // Column indexes follow DRMFILES_PROJECTION: 0 is parentUuid, 1 is errorType
                    // and 2 is modifyTime.
                    switch (errorType) {
                        case 5:
                            offset = settings.QADRMRefreshTimeEnabled() ? 600L : 7200L;
                            // A row is kept only when modified is at or after timeNow minus 7200.
                            // Example: timeNow 200000 and modified 195000 pass the selection,
                            // which requires at most 196400; 192800 is not greater than 195000, so
                            // the file needs a refresh.
                            fileNeedsRefresh = !(timeNow - offset > modified);
                            break;
                        case 14:
                            offset = settings.QADRMRefreshTimeEnabled() ? 600L : 14400L;
                            fileNeedsRefresh = !(timeNow - offset > modified);
                            break;
                        default:
                            // Rows with errorType 10 or any other type are already decided by the
                            // SQL selection.
                            fileNeedsRefresh = true;
                            break;
                    }

                    if (fileNeedsRefresh) {
                        String uuid = c.getString(0);
                        // A uuid is recorded only after its file loads, so a missing file is
                        // looked up again for each of its segment rows.
                        if (!filesToReturn.contains(uuid)) {
                            IEngVSegmentedFile f = getFileByUuid(uuid);
                            if (f != null) {
                                files.add(f);
                                // a file has many segments; remember its uuid so it is only added once
                                filesToReturn.add(uuid);
                            }
                        }
                    }
                    hasRecords = c.moveToNext();
                }
            }
        } finally {
            // The cursor is closed on every path, including when the query or getFileByUuid
            // throws.
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }

        return files;
    }

    /**
     * Inspect the drm segments for the next time at which one or more assets is due for an automatic
     * drm refresh attempt.
     *
     * @return The time in epoch seconds for the next drm refresh attempt or Long.MAX_VALUE if no assets need
     * a drm refresh performed.
     */
    private static long getNextRefreshTime() {
        // This method is static, so it cannot use the worker's inherited fields and reads settings
        // and authority from the DI asset helper instead.
        ContentResolver cr = CommonUtil.getApplicationContext().getContentResolver();

        final IInternalSettings settings = CommonUtil.getDIAssetHelper().getSettings();
        String authority = CommonUtil.getDIAssetHelper().getAuthority();

        long timeOfNextRefresh = Long.MAX_VALUE;
        String[] DRMFILES_PROJECTION = {
                "errorType",
                "modifyTime",
        };

        Cursor c = null;
        try {
            // No time filter is used here, so every DRM segment, errorType 1 included, adds a
            // candidate time.
            c = cr.query(FileSegment.SegmentColumns.CONTENT_URI(authority), DRMFILES_PROJECTION,
                    "fileType=7",
                    null, null);

            if (c != null) {
                boolean hasRecords = c.moveToFirst();

                while (hasRecords) {
                    int errorType = c.getInt(0);
                    long modified = c.getLong(1);

                    // the refresh interval depends on the error type, or is 600 seconds in QA mode
                    long thisTimeOfNextRefresh;
                    // Each row's due time is modifyTime plus an interval. Example: modified 1000
                    // with errorType 14 gives 15400 outside QA mode, or 1600 in QA mode.
                    switch (errorType) {
                        case 5:
                            thisTimeOfNextRefresh = modified + (settings.QADRMRefreshTimeEnabled() ? 600L : 7200L);
                            break;
                        case 10:
                            thisTimeOfNextRefresh = modified + (settings.QADRMRefreshTimeEnabled() ? 600L : 172800L);
                            break;
                        case 14:
                            thisTimeOfNextRefresh = modified + (settings.QADRMRefreshTimeEnabled() ? 600L : 14400L);
                            break;
                        default:
                            thisTimeOfNextRefresh = modified + (settings.QADRMRefreshTimeEnabled() ? 600L : 3600L);
                            break;
                    }

                    // Keeping the smallest value means the next job runs for the earliest-due
                    // segment; with no rows, Long.MAX_VALUE is returned.
                    if (thisTimeOfNextRefresh < timeOfNextRefresh) {
                        timeOfNextRefresh = thisTimeOfNextRefresh;
                    }
                    hasRecords = c.moveToNext();
                }
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return timeOfNextRefresh;
    }

    /**
     * Signal a request to refresh the drm of a single asset. This may execute immediately
     * or it may be scheduled depending on the current state of the SDK and the current process.
     * @param context of the current process.
     * @param assetId uuid of the asset to refresh.
     */
    @SuppressWarnings("ConstantConditions")
    public static void manualRefresh(Context context, String assetId) {
        com.briridor.common.utility.CommonUtil.ProcessUtilities.AppProcessResult result =
                com.briridor.common.utility.CommonUtil.ProcessUtilities.inMainAppProcess(context);

        // The main process and a remote process both enqueue directly and differ only in which
        // WorkManager receives the request.
        switch (result) {
            case MAIN_PROCESS:
                manualRefreshInternal(assetId, false);
                break;

            case REMOTE_PROCESS:
                manualRefreshInternal(assetId, true);
                break;

            default:
                // In any other process, the asset uuid goes to the content provider instead, and
                // any exception from the update is logged at debug level and ignored.
                ContentResolver res = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("uuid", assetId);

                try {
                    res.update(WorkManagerTasks.DRM_CONTENT_URI(context), values, null, null);
                } catch (Exception e) {
                    if(Logger.shouldLog(3)){
                        Logger.d("Exception is gracefully handled.  Logging for tracking purposes.", e);
                    }
                }
                break;
        }
    }

    public static void manualRefreshInternal(String assetId, boolean remote) {

        // With no application context the request is dropped silently.
        Context context = CommonUtil.getApplicationContext();
        if (context == null)
            return;

        Constraints workConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // doWork reads the asset uuid back from the input data under this key.
        Data assetData = new Data.Builder()
                .putString("manual refresh asset uuid", assetId)
                .build();

        // The tag routes doWork to the single-asset branch. The request has no battery constraint
        // and is not deduplicated, so repeated calls queue separate jobs.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DrmRefreshWorker.class)
                .setConstraints(workConstraints)
                .setInputData(assetData)
                .addTag("manual refresh asset")
                .build();
        if (remote)
            RemoteWorkManager.getInstance(context).enqueue(workRequest);
        else
            WorkManager.getInstance(context).enqueue(workRequest);
    }

    /**
     * Signal a request to automatically refresh the drm of all assets. This may execute immediately
     * or it may be scheduled depending on the current state of the SDK and the current process.
     * @param context of the current process.
     */
    @SuppressWarnings("ConstantConditions")
    public static void refreshAllAssets(Context context) {
        com.briridor.common.utility.CommonUtil.ProcessUtilities.AppProcessResult result =
                com.briridor.common.utility.CommonUtil.ProcessUtilities.inMainAppProcess(context);

        // Same process dispatch as manualRefresh, but it starts an immediate refresh of all due
        // assets.
        switch (result) {
            case MAIN_PROCESS:
                rescheduleInternalNoDelay(false);
                break;

            case REMOTE_PROCESS:
                rescheduleInternalNoDelay(true);
                break;

            default:
                ContentResolver res = context.getContentResolver();
                ContentValues values = new ContentValues();

                try {
                    // An empty ContentValues is sent here; reschedule sends the same empty values
                    // to the same URI. Only IllegalArgumentException is caught, so other
                    // exceptions from the update reach the caller.
                    res.update(WorkManagerTasks.DRM_CONTENT_URI(context), values, null, null);
                } catch (IllegalArgumentException e) {
                    Logger.w("Drm Refresh reschedule failed to locate content provider", e);
                }
                break;
        }
    }

    /**
     * Signal a request to reschedule automatic refresh of all drm enabled assets. This may
     * execute immediately or it may be scheduled depending on the current state of the SDK and
     * the current process.
     * @param context current application context.
     */
    @SuppressWarnings("ConstantConditions")
    public static void reschedule(Context context) {
        com.briridor.common.utility.CommonUtil.ProcessUtilities.AppProcessResult result =
                com.briridor.common.utility.CommonUtil.ProcessUtilities.inMainAppProcess(context);

        // Same process dispatch, but it calls rescheduleInternal, which waits until the earliest
        // segment is due.
        switch (result) {
            case MAIN_PROCESS:
                rescheduleInternal(false);
                break;

            case REMOTE_PROCESS:
                rescheduleInternal(true);
                break;

            default:
                ContentResolver res = context.getContentResolver();
                ContentValues values = new ContentValues();

                try {
                    res.update(WorkManagerTasks.DRM_CONTENT_URI(context), values, null, null);
                } catch (IllegalArgumentException e) {
                    Logger.w("Drm Refresh reschedule failed to locate content provider", e);
                }
                break;
        }
    }

    /**
     * Schedules the automatic drm refresh work for the next time an asset is due for a refresh.
     * @param remoteRequest true to enqueue through the remote work manager, false otherwise.
     */
    public static void rescheduleInternal(boolean remoteRequest) {
        Context context = CommonUtil.getApplicationContext();
        if (context != null) {

            // When automatic renewal is disabled, nothing is cancelled or enqueued, so any job
            // already queued under the tag is left in place.
            if (!CommonUtil.getDIAssetHelper().getSettings().isAutomaticDrmLicenseRenewalEnabled()) {

                if (Logger.shouldLog(3)) {
                    Logger.d("Automatic license renewal disabled.");
                }
                return;
            }

            long nextRefreshTime = getNextRefreshTime();

            if (nextRefreshTime != Long.MAX_VALUE) {

                VirtuosoDIClockHelper clockHelper = new VirtuosoDIClockHelper();
                IVirtuosoClock iClock = clockHelper.getClock();
                // A due time already in the past would give a zero or negative delay, so it is
                // replaced with 60 seconds. Example: next 1000 and now 1200 give -200, which
                // becomes 60.
                long delay = nextRefreshTime - iClock.timeInSeconds();
                if (delay <= 0)
                    delay = 60;

                if (Logger.shouldLog(3)) {
                    Logger.d("Rescheduling drm refresh task with delay " + delay);
                }

                // Unlike manual refresh, scheduled work also waits until the battery is not low.
                Constraints constraints = new Constraints.Builder().
                        setRequiredNetworkType(NetworkType.CONNECTED).
                        setRequiresBatteryNotLow(true).
                        build();

                OneTimeWorkRequest workRequest =
                        new OneTimeWorkRequest.Builder(DrmRefreshWorker.class)
                                .setInitialDelay(delay, TimeUnit.SECONDS)
                                .setConstraints(constraints)
                                .addTag("drmrefresh")
                                .build();

                if (remoteRequest) {
                    RemoteWorkManager remoteWorker = RemoteWorkManager.getInstance(context);
                    // Cancelling by tag before enqueueing keeps at most one pending scheduled
                    // request from this method in each manager.
                    remoteWorker.cancelAllWorkByTag("drmrefresh");
                    remoteWorker.enqueue(workRequest);
                } else {
                    WorkManager worker = WorkManager.getInstance(context);
                    worker.cancelAllWorkByTag("drmrefresh");
                    worker.enqueue(workRequest);
                }
            } else {
                if (Logger.shouldLog(3))
                    Logger.d("Not rescheduling drm refresh because there are no assets with drm to refresh");
            }
        }
    }

    /**
     * Schedules an immediate drm refresh of all assets.
     * @param remoteRequest true to enqueue through the remote work manager, false otherwise.
     */
    public static void rescheduleInternalNoDelay(boolean remoteRequest) {
        Context context = CommonUtil.getApplicationContext();

        if (context != null) {

            if (!CommonUtil.getDIAssetHelper().getSettings().isAutomaticDrmLicenseRenewalEnabled()) {

                if (Logger.shouldLog(3))
                    Logger.d("Automatic license renewal disabled.");

                return;
            }

            // There is no initial delay, so the request can run as soon as the network and battery
            // constraints are met.
            Constraints constraints = new Constraints.Builder().
                    setRequiredNetworkType(NetworkType.CONNECTED).
                    setRequiresBatteryNotLow(true).
                    build();

            OneTimeWorkRequest workRequest =
                    new OneTimeWorkRequest.Builder(DrmRefreshWorker.class).
                            setConstraints(constraints).
                            addTag("drmrefresh all assets").
                            build();

            if (remoteRequest) {
                RemoteWorkManager remoteWorker = RemoteWorkManager.getInstance(context);
                // This tag differs from the one used by rescheduleInternal, so cancelling here
                // leaves the delayed scheduled job in place.
                remoteWorker.cancelAllWorkByTag("drmrefresh all assets");
                remoteWorker.enqueue(workRequest);
            } else {
                WorkManager worker = WorkManager.getInstance(context);
                worker.cancelAllWorkByTag("drmrefresh all assets");
                worker.enqueue(workRequest);
            }
        }
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Context context = getApplicationContext();
        try {
            clock.onResume();
            // The manual branch refreshes its one asset even when automatic renewal is disabled; a
            // missing uuid gives a null file and only a success result.
            if (getTags().contains("manual refresh asset")) {
                String assetid = getInputData().getString("manual refresh asset uuid");
                IEngVSegmentedFile f = getFileByUuid(assetid);
                if (f != null) {
                    f.refreshLicenses(context);
                }
            } else if (getTags().contains("drmrefresh") &&
                    !settings.isAutomaticDrmLicenseRenewalEnabled()) {

                if (Logger.shouldLog(3))
                    Logger.d("Automatic license renewal disabled.");

                return ListenableWorker.Result.success();
            } else {

                // Shared settings and a license manager factory are set up before any refresh, and
                // an existing factory is left in place.
                com.briridor.common.utility.CommonUtil.setCommonSettings(new CommonSettingsImpl(settings));
                if (com.briridor.common.utility.CommonUtil.getLicenseManagerFactory() == null)
                    com.briridor.common.utility.CommonUtil.setLicenseManagerFactory(new LicenseManagerFactoryImpl());

                // Requests tagged "drmrefresh all assets" and enabled scheduled runs both end here
                // and refresh every file that is due.
                ArrayList<IEngVSegmentedFile> files = getFilesNeedingRefresh();
                for (IEngVSegmentedFile f : files) {
                    if (Logger.shouldLog(3))
                        Logger.d("Refreshing DRM license for assetid " + f.getAssetId());
                    f.refreshLicenses(context);
                }
            }
            return ListenableWorker.Result.success();
        } catch (Exception err) {
            Logger.e("Error in worker for drm refresh: " + err.getMessage());
            return ListenableWorker.Result.failure();
        } finally {
            // The clock is paused on every exit path, matching the onResume call at the start.
            if (clock != null) {
                clock.onPause();
            }
        }
    }

    /**
     * Loads one asset by uuid from the files table and builds it from the first matching row; it
     * returns null for a null cursor or no match.
     */
    private IEngVSegmentedFile getFileByUuid(String uuid) {
        IEngVSegmentedFile item = null;
        Context context = getApplicationContext();
        ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        // The authority is read from CommonUtil with the context here, not from the worker's
        // inherited authority field.
        String authority = CommonUtil.getAuthority(context);
        try {
            c = cr.query(File.FileColumns
                            .CONTENT_URI(authority), File.FULL_PROJECTION,
                    "uuid=?",
                    new String[]{uuid},
                    null);
            if (c != null) {
                if (c.moveToFirst()) {
                    // The factory result is cast without a check, so a row that does not produce
                    // an IEngVSegmentedFile would throw ClassCastException, which doWork turns
                    // into a failure result.
                    item = (IEngVSegmentedFile) InterfaceFactory.virtuosoSegmented(c);
                }
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return item;
    }

}
