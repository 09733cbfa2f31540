package com.briridor.virtuososdk.autodownload;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.multiprocess.RemoteWorkManager;

import com.briridor.virtuososdk.database.impl.provider.WorkManagerTasks;
import com.briridor.virtuososdk.internal.impl.workmanager.VirtuosoBaseWorker;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Worker that processes playlists.
 */
public class PlaylistWorker extends VirtuosoBaseWorker {

    /** Key of the flag that specifies if the playlist feature is enabled or not.
     */
    public static final String PLAYLISTS_ENABLED_FLAG = "com.briridor.virtuososdk.autodownload.enabled";

    /**
     * The constant used as the input data key to specify if processing should be performed on start up
     */
    public static final String STARTUP_PROCESSING = "startup";

    private IInternalPlaylistManager playlistManager;
    private boolean playlistsEnabled;

    /**
     * Instantiates a new playlist worker.
     *
     * @param context    the context
     * @param parameters the parameters passed in by the system
     */
    public PlaylistWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        // Both values are read once at construction; a later change of the feature setting does
        // not affect this worker.
        playlistManager = CommonUtil.getDIAssetHelper().getPlaylistManager();
        playlistsEnabled = CommonUtil.getSettingsHelper().playlistFeatureEnabled;
    }
    
    /**
     * Internal use only.
     * Make a WorkManager request to process playlists.
     *
     * @param context the context
     * @param startup indicates if on startup
     * @param remote  if the request should be submitted to the remote process.
     */
    public static void internalProcessPlaylists(Context context, boolean startup, boolean remote) {
        // Runs only on an unmetered network with battery not low.
        Constraints availableConstraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build();
        Data inputData = new Data.Builder()
                .putBoolean(STARTUP_PROCESSING, startup)
                .build();
        // The tag must match the check in doWork, or the run returns failure.
        OneTimeWorkRequest req = new OneTimeWorkRequest.Builder(PlaylistWorker.class)
                .setConstraints(availableConstraints)
                .setInputData(inputData)
                .addTag("process_playlists")
                .setInitialDelay(5, TimeUnit.SECONDS)
                .build();
        if (remote) {
            // REPLACE on the unique name means a new request replaces a pending one, so calls in
            // quick succession collapse into one run after the latest 5 second delay.
            RemoteWorkManager.getInstance(context).enqueueUniqueWork(
                    "process_playlists",
                    ExistingWorkPolicy.REPLACE,
                    req
            );
        } else {
            WorkManager.getInstance(context).enqueueUniqueWork(
                    "process_playlists",
                    ExistingWorkPolicy.REPLACE,
                    req
            );
        }
    }

     /**
     * Requests playlist processing. The request is routed according to the process this is called from.
     * 
     * @param context the context
     * @param startup indicates if on startup 
     */
    public static void processPlaylists(Context context, boolean startup) {
        com.briridor.common.utility.CommonUtil.ProcessUtilities.AppProcessResult result =
                com.briridor.common.utility.CommonUtil.ProcessUtilities.inMainAppProcess(context);
        switch (result) {
            case REMOTE_PROCESS:
                // submit through the remote WorkManager.
                internalProcessPlaylists(context, startup, true);
                break;

            case MAIN_PROCESS:
                // submit through this process's WorkManager.
                internalProcessPlaylists(context, startup, false);
                break;

            // Any other result is passed on through the content provider update with the startup
            // flag.
            default:
                // hand the request over through the content provider.
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(STARTUP_PROCESSING, startup);
                resolver.update(WorkManagerTasks.PLAYLIST_PROCESS_URI(context),
                        values,
                        null,
                        null
                );
        }
    }

    @Override
    public Result doWork() {
        // Disabled counts as success, so the request is not retried.
        if(!playlistsEnabled)
        {
            return Result.success();
        }

        Set<String> tags = getTags();
        if(tags.contains("process_playlists"))
        {
            // let the playlist manager process the playlists.
            boolean startup = getInputData().getBoolean(STARTUP_PROCESSING, false);
            // A startup run only resets create-in-process and fixes create-failed items; pending
            // items wait for a later, non-startup run.
            if(startup) {
                playlistManager.clearAllCreateInProcess();
                playlistManager.fixCreateFailedItems(false);
            } else {
                playlistManager.processPendingItems();
            }
            return Result.success();
        }

        return Result.failure();
    }
}
