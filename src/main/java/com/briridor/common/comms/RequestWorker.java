package com.briridor.common.comms;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.multiprocess.RemoteWorkManager;

import com.briridor.common.CommonFunctions;
import com.briridor.common.comms.data.ServerErrorResponse;
import com.briridor.common.comms.internal.ServerResponse;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.repository.interfaces.GlobalAppContext;
import com.briridor.common.repository.interfaces.ISettingsRepository;
import com.briridor.common.utility.CommonUtil.ProcessUtilities;
import com.briridor.common.utility.CommonUtil.ProcessUtilities.AppProcessResult;
import com.briridor.common.utility.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Worker for running event logging and stats tracking operations
 *
 */
public class RequestWorker extends Worker {
    public static final int BACKOFF_TIME_MINUTES = 5;
    public static final int BACKOFF_TIME_MINUTES_STATS = 10;

    public static final String LOG_EVENTS = "LOG_EVENTS";
    /**
     * Marks runs queued by rescheduleStats. Those runs skip the stored-state check and always send
     * the stats request.
     */
    private final static String STATS_RETRY = "STATS_RETRY";
    public final static String STATS_TRACKING = "STATS_TRACKING";

    /**
     * Creates an instance of the worker
     * @param context The context
     * @param workerParams Any params related to the work request
     */
    public RequestWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Perform any necessary work for the worker based upon its configuration
     * @return the result of the task
     */
    @NonNull
    @Override
    public Result doWork() {
        //Set default status as failed
        Result status = Result.failure();
        // These two flags, plus any retry set by a catch, decide the final result at the end.
        boolean success = false;
        boolean requiresRetry = false;

        if (getTags().contains(LOG_EVENTS)) {
            // String literals are interned, so every use of this constant in the process shares
            // one lock, and log-event runs here never overlap.
            synchronized (LOG_EVENTS) {
                try {
                    //Send all events
                    if (Logger.shouldLog(3)) {
                        Logger.d("Running log event request");
                    }
                    // A false return leads to a retry through the check at the end.
                    success = ServerComms.sendLogEvents(getApplicationContext());
                } catch (Exception e) {
                    Logger.e("Error in log event request worker: " + e.getMessage(), e);
                    //Should retry
                    status = Result.retry();
                }
            }
        } else if (getTags().contains(STATS_TRACKING)) {
            synchronized (STATS_TRACKING) {
                try {
                    boolean scheduleRetry = getTags().contains(STATS_RETRY);
                    if (Logger.shouldLog(3)) {
                        Logger.d("Running stats tracking request");
                    }
                    IVirtuosoClock clock = IVirtuosoClock.Companion.getInstance(GlobalAppContext.getInstance(getApplicationContext()).get());
                    ISettingsRepository settings = ISettingsRepository.getInstance(getApplicationContext());
                    //if we're using keys then just log the last status as OK
                    if (CommonFunctions.usingLicenseKey()) {
                        // With a license key no request is sent; the status is stored as ok and
                        // the run succeeds at once.
                        settings.updateRegistryValue("stat_auth", settings.encryptData(settings,"ok-" + clock.time()));
                        return Result.success();
                    }
                    //Result of the run when no stats request is sent
                    boolean handled = true;
                    //example format for this would be OK-timestamp;
                    long timestamp = clock.time();
                    // Stays empty when nothing is stored, which is handled as a first run.
                    String stat = "";
                    //Extract the results from the store
                    String authString = settings.getRegistryValue("stat_auth");
                    if (authString != null) {
                        authString = settings.decryptData(settings, authString);
                        //grab the auth string and timestamp
                        String[] statsStr = authString.split("-");
                        stat = !TextUtils.isEmpty(statsStr[0]) ? statsStr[0] : "";
                        timestamp = !TextUtils.isEmpty(statsStr[1]) ? Long.parseLong(statsStr[1]) : timestamp;
                    }

                    //Retry runs skip the stored state check and send the stats request
                    if (!scheduleRetry) {
                        // Empty or failed: queue a short retry and end this run as success, since
                        // handled stays true.
                        if (stat.isEmpty() || stat.equalsIgnoreCase("failed")) {
                            //Initial
                            //Schedule a single retry to run within a certain timeframe and bypass the active check
                            rescheduleStats(SHORT_RETRY);
                        } else if (stat.equalsIgnoreCase("unauthorized")) {
                            //Send the stats request again
                            scheduleRetry = true;
                        } else if (stat.equalsIgnoreCase("ok")) {
                            //Check on timestamp - run stats tracking for once/month
                            long oneMonth = clock.time();
                            // Only a success older than 30 whole days queues a new request. For
                            // example, 31 days since the last ok gives toDays 31 and a long retry.
                            // Within 30 days nothing is sent and the run succeeds.
                            if (TimeUnit.MILLISECONDS.toDays(oneMonth - timestamp) > 30) {
                                rescheduleStats(LONG_RETRY);
                            }
                        } else {
                            Logger.e("Unexpected state in stats tracking");
                            // An unknown state ends as failure, because requiresRetry stays false.
                            handled = false;
                        }
                    }

                    if (scheduleRetry) {
                        try {
                            //Try to send the stats tracking mechanism
                            ServerResponse response = ServerComms.deviceStatsTracking(getApplicationContext(), 0);
                            ServerErrorResponse serverError = response.getServerError();
                            // Only a request that went through and reports response code 0 counts
                            // as OK.
                            if (!response.getRequestOk() || serverError == null || serverError.getResponseData() == null || serverError.getResponseData().getCode() != 0) {
                                //not ok - try setting it to failed
                                if (serverError != null && serverError.getResponseData() != null && serverError.getResponseData().getCode() == -12) {
                                    //Unauthorized - try updating the status with a timestamped version of that
                                    settings.updateRegistryValue("stat_auth", settings.encryptData(settings,"unauthorized-" + clock.time()));
                                    settings.setAuthenticationStatus(0, clock.reloadIfNeeded().time());
                                } else {
                                    //Failure of some kind - store the failed state and retry the worker
                                    requiresRetry = true;
                                    // The stored failed state plus requiresRetry make WorkManager
                                    // retry this run with linear backoff.
                                    settings.updateRegistryValue("stat_auth", settings.encryptData(settings,"failed-" + clock.time()));
                                }
                            } else {
                                //OK - update stat_auth registry along with the timestamp
                                success = true;
                                settings.updateRegistryValue("stat_auth", settings.encryptData(settings,"ok-" + clock.time()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e("Error in stats tracking request worker: " + e.getMessage(), e);
                            //should retry
                            status = Result.retry();
                        }
                    } else {
                        success = handled;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e("Error in stats tracking request worker: " + e.getMessage(), e);
                    //should retry
                    status = Result.retry();
                }
            }
        }

        if (success) {
            status = Result.success();
        } else {
            // Log-event runs retry on any non-success. Stats runs retry only when the request
            // failed. A retry already set by a catch is kept, because this branch never resets it.
            if (getTags().contains(LOG_EVENTS) || (getTags().contains(STATS_TRACKING) && requiresRetry)) {
                status = Result.retry();
            }
        }

        return status;
    }
    private final static int SHORT_RETRY = 1;
    private final static int LONG_RETRY = 2;

    //Reschedule the stats to run at a certain time - SHORT_RETRY runs after 60-105 seconds,
    //LONG_RETRY after 600-705 seconds
    private void rescheduleStats(int type) {
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        Constraints.Builder constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);
        //Schedule after initial delay
        int delayTime = 0;
        //Random delay in seconds
        if (type == SHORT_RETRY) {
            // Truncation gives 60 to 104 seconds.
            delayTime = (int) (60 + (Math.random() *45.0));
        } else {
            // 600 plus up to 105 seconds, truncated, gives 600 to 704.
            delayTime = (int) (10*60 + (Math.random() *105.0));
        }
        // Create the request
        OneTimeWorkRequest requestObject = new OneTimeWorkRequest.Builder(RequestWorker.class)
                .setConstraints(constraints.build())
                .setInitialDelay(delayTime, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_TIME_MINUTES_STATS, TimeUnit.MINUTES)
                .addTag(STATS_TRACKING)
                .addTag(STATS_RETRY)
                .build();

        // REPLACE cancels any pending stats request under this name, so only one stays queued.
        workManager.enqueueUniqueWork(STATS_TRACKING, ExistingWorkPolicy.REPLACE, requestObject);
    }

    /**
     * Runs a utility worker request to handle any logging of events
     * @param context Any context to use for the worker
     */
    public static void runLogEventRequest(Context context) {
        //No event logging when a license key is used
        if (CommonFunctions.usingLicenseKey()) {
            return;
        }

        Constraints.Builder constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        //Get the time of the last event and the maximum deferral from the server settings
        ISettingsRepository settings = ISettingsRepository.getInstance(context);
        long lastEvent = settings.getLastEventTimestamp();
        int maxDefer = settings.getServerSettings().getEventMaxDefer();
        long nowEvent = System.currentTimeMillis();

        // Negative when the last event is in the past; toMinutes truncates toward zero. For
        // example, maxDefer 60 with the last event 15 minutes ago gives 45 minutes, or 2700 s. At
        // 70 minutes ago the sum is -10, which gives the 10 s fallback. A sum of exactly 0 means
        // no delay.
        long difference = TimeUnit.MILLISECONDS.toMinutes(lastEvent - nowEvent);

        //Get the offset for the diff between the current time and the last event
        int minutesUntilCheck = maxDefer + (int)difference;

        //Fall back to 10 seconds when the deferral has passed, else convert minutes to seconds
        minutesUntilCheck = minutesUntilCheck < 0 ? 10 : minutesUntilCheck*60;

        // Create the request
        OneTimeWorkRequest requestObject = new OneTimeWorkRequest.Builder(RequestWorker.class)
                .setConstraints(constraints.build())
                .setInitialDelay(minutesUntilCheck, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_TIME_MINUTES, TimeUnit.MINUTES)
                .addTag(LOG_EVENTS)
                .build();

        // Submit it to WorkManager
        AppProcessResult result = ProcessUtilities.inMainAppProcess(context);
        // From a remote process the request goes through RemoteWorkManager. Both paths use the
        // same unique name with REPLACE, so a newer request supersedes a pending one.
        if(result==AppProcessResult.REMOTE_PROCESS) {
            RemoteWorkManager rwm=RemoteWorkManager.getInstance(context);
            rwm.enqueueUniqueWork(LOG_EVENTS, ExistingWorkPolicy.REPLACE, requestObject);
        }
        else {
            WorkManager lwm=WorkManager.getInstance(context);
            lwm.enqueueUniqueWork (LOG_EVENTS, ExistingWorkPolicy.REPLACE, requestObject);
        }
    }

    /**
     * Same as runLogEventRequest but with no initial delay. It replaces any pending delayed
     * request, so events go out as soon as a network is available.
     */
    public static void runLogEventRequestWithNoDelay(Context context) {
        //No event logging when a license key is used
        if (CommonFunctions.usingLicenseKey()) {
            return;
        }
        Constraints.Builder constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        // Create the request
        //No initial delay - just wait for network to appear and queue
        OneTimeWorkRequest requestObject = new OneTimeWorkRequest.Builder(RequestWorker.class)
                .setConstraints(constraints.build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_TIME_MINUTES, TimeUnit.MINUTES)
                .addTag(LOG_EVENTS)
                .build();

        // Submit it to WorkManager
        AppProcessResult result = ProcessUtilities.inMainAppProcess(context);
        if(result==AppProcessResult.REMOTE_PROCESS) {
            RemoteWorkManager rwm=RemoteWorkManager.getInstance(context);
            rwm.enqueueUniqueWork(LOG_EVENTS, ExistingWorkPolicy.REPLACE, requestObject);
        }
        else {
            WorkManager lwm=WorkManager.getInstance(context);
            lwm.enqueueUniqueWork (LOG_EVENTS, ExistingWorkPolicy.REPLACE, requestObject);
        }
    }


    /**
     * Schedule the initial stats run
     * @param context The context
     */
    public static void scheduleStats(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        Constraints.Builder constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        //Schedule after initial delay
        int delayTime = (int) (5 + (Math.random() * 10.0));
        // Create the request
        OneTimeWorkRequest requestObject = new OneTimeWorkRequest.Builder(RequestWorker.class)
                .setConstraints(constraints.build())
                .setInitialDelay(delayTime, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_TIME_MINUTES_STATS, TimeUnit.MINUTES)
                .addTag(STATS_TRACKING)
                .build();

        workManager.enqueueUniqueWork(STATS_TRACKING, ExistingWorkPolicy.REPLACE, requestObject);
    }
}
