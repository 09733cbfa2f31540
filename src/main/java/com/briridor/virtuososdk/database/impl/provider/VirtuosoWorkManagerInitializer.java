/*
 * Content provider used as an in-process command channel: callers issue update() on a path under
 * the package name plus ".VirtuosoWorkManager" authority, the UriMatcher turns the path into a
 * request code, and update() hands the work to a worker that either schedules it or runs it at
 * once, with options carried in ContentValues. onCreate must run first, because it looks up the
 * asset and sync managers, registers the paths and caches the ads and playlist feature flags. The
 * "run_now" server requests take the sync manager's lock around the network call and fall back to
 * a scheduled request when the call throws or its reply does not count as done.
 */
package com.briridor.virtuososdk.database.impl.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.briridor.common.comms.internal.ServerResponse;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.repository.interfaces.GlobalAppContext;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.ads.AdRefreshWorker;
import com.briridor.virtuososdk.autodownload.PlaylistWorker;
import com.briridor.virtuososdk.backplane.DownloadServerComms;
import com.briridor.virtuososdk.backplane.ScheduledRequestWorker;
import com.briridor.virtuososdk.dagger.VirtuosoDIAssetHelper;
import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;
import com.briridor.virtuososdk.drm.DrmRefreshWorker;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.ISyncManager;
import com.briridor.virtuososdk.manager.ExpiryWorker;
import com.briridor.virtuososdk.utility.CommonUtil;

/**
 * Content provider which schedules or runs SDK work (expiry, DRM refresh, ads, backplane
 * requests, sync and playlist processing) in response to update calls.
 * Only the onCreate and update calls do any work.
 */
public class VirtuosoWorkManagerInitializer extends ContentProvider
{
    public VirtuosoWorkManagerInitializer() {
    }

    /**
     * Request codes the UriMatcher returns and update() switches on; they only need to be distinct
     * from each other and from UriMatcher.NO_MATCH (-1), which lands in the default case.
     */
    private final static int EXPIRY = 1;
    private final static int DRM = 2;
    private final static int AD_RESCHEDULE = 4;
    private final static int AD_PROCESS = 6;
    private final static int END_DOWNLOAD = 8;
    private final static int REMOVED = 9;
    private final static int ASSETS_VIEWED = 10;
    private final static int DO_BACKGROUND = 11;
    private final static int SYNC = 12;
    private final static int SYNC_LOCK = 13;
    private final static int PROCESS_PLAYLISTS = 14;

    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Paths are matched exactly, with no wildcards, so a URI such as ".../drm/extra" does not
     * match and update() returns 0. Called from onCreate with an authority built from the package
     * name, not with the authority field read from the DI helper.
     */
    void registerUris(String authority) {
        uriMatcher.addURI(authority, "expiry", EXPIRY);
        uriMatcher.addURI(authority, "drm", DRM);
        uriMatcher.addURI(authority, "ad_resched", AD_RESCHEDULE);
        uriMatcher.addURI(authority, "ad_process", AD_PROCESS);
        uriMatcher.addURI(authority, "download_end_request", END_DOWNLOAD);
        uriMatcher.addURI(authority, "download_removed_request", REMOVED);
        uriMatcher.addURI(authority, "assets_viewed_request", ASSETS_VIEWED);
        uriMatcher.addURI(authority, "backplane_sync", SYNC);
        uriMatcher.addURI(authority, "sync_lock", SYNC_LOCK);
        uriMatcher.addURI(authority, "playlist_process", PROCESS_PLAYLISTS);
        uriMatcher.addURI(authority, "background_request", DO_BACKGROUND);


    }

    /**
     * Set from the DI helper in onCreate and used only when scheduling expiry; it stays null if
     * the DI lookup threw.
     */
    private String authority;
    private IInternalAssetManager assetManager;
    private ISyncManager syncManager = null;
    /**
     * Feature flags read once in onCreate; when false, the ad and playlist requests do nothing,
     * yet update() still returns 1 for them.
     */
    private boolean adsEnabled;
    private boolean playlistEnabled;
    @Override
    public boolean onCreate() {
        // A failed DI lookup is only logged, so the provider still registers its paths and reports
        // success; later requests that need the missing managers fail inside update() and are
        // logged there.
        try {
            GlobalAppContext context = GlobalAppContext.getInstance(getContext().getApplicationContext());
            CommonUtil.setApplicationContext(getContext().getApplicationContext());
            VirtuosoDIAssetHelper helper = CommonUtil.getDIAssetHelper();
            authority = helper.getAuthority();
            assetManager = helper.getAssetManager();
            syncManager = helper.getSyncManager();

        }
        catch(Exception e) {
            Logger.w("Initialize failed on virtuoso work manager provider: " + e.getMessage());
        }

        registerUris(getContext().getApplicationContext().getPackageName() + ".VirtuosoWorkManager");
        CommonUtil.ManifestSettingsHelper helper = CommonUtil.getSettingsHelper();
        adsEnabled = helper.adsFeatureEnabled;
        playlistEnabled = helper.playlistFeatureEnabled;
        return true;
    }

    /**
     * query, getType, insert and delete do nothing; callers get null or 0 from them.
     */
    @Override
    public Cursor query(Uri url, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri url) {
        return null;
    }

    @Override
    public Uri insert(Uri url, ContentValues initialValues) {
        return null;
    }

    @Override
    public int delete(Uri url, String where, String[] whereArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        // Stays 1 for any recognized path, even if the worker throws, because the outer catch only
        // logs; only the default case sets it to 0.
        int res = 1;
        try {
            int match = uriMatcher.match(uri);
            switch (match) {
                case EXPIRY:
                    // Only the presence of the "run_now" key matters; its value is never read.
                    if (values.containsKey("run_now")) {
                        ExpiryWorker.runExpiryNowInternal(getContext().getApplicationContext());
                    }
                    else {
                        ExpiryWorker.scheduleNextExpiryInternal(getContext().getApplicationContext(), authority, assetManager);
                    }
                    break;
                case DRM:
                    // With a "uuid" key a single asset is refreshed; an empty id makes the call do
                    // nothing, and in that case no reschedule happens either.
                    if (values.containsKey("uuid")) {
                        String assetId = values.getAsString("uuid");
                        if (!TextUtils.isEmpty(assetId)) {
                            DrmRefreshWorker.manualRefreshInternal(assetId, false);
                        }
                    }
                    else {
                        DrmRefreshWorker.rescheduleInternal(false);
                    }
                    break;
                case AD_RESCHEDULE:
                    if (adsEnabled) {
                        AdRefreshWorker.rescheduleInternal(getContext().getApplicationContext());
                    }
                    break;
                case AD_PROCESS:
                    if (adsEnabled) {
                        // getAsInteger returns an Integer, so a missing "asset_id" fails on
                        // unboxing and ends in the outer catch.
                        int assetId = values.getAsInteger("asset_id");
                        AdRefreshWorker.processUpdatedAdsInternal(getContext().getApplicationContext(), assetId);
                    }
                    break;
                case END_DOWNLOAD:
                    // Starts true so that without "run_now" the request is always queued to a
                    // worker.
                    boolean updateNow = true;
                    // run the request now; fall back to scheduling it unless it clearly succeeded
                    if (values.containsKey("run_now")) {
                        try {
                            // The lock is held only for the network call; finally releases it
                            // whether the call succeeds or throws.
                            syncManager.getSyncLock();
                            ServerResponse res1 = DownloadServerComms.downloadComplete(getContext());
                            // Queuing is skipped when the request was cancelled or CommonUtil
                            // judges it successful. Example: cancelled reply gives false, no
                            // END_PERMISSION request; a failed, non-cancelled reply gives true and
                            // the request is queued.
                            updateNow = res1.getCancelled() || CommonUtil.downloadCompleteSuccessful(res1) ? false : true;

                        } catch (Exception e) {
                            Logger.e("Error in run now request worker: " + e.getMessage(), e);
                            updateNow = true;
                        } finally {
                            syncManager.releaseSyncLock();
                        }
                    }
                    if (updateNow) {
                        ScheduledRequestWorker.runRequestInternal(CommonUtil.getApplicationContext(), "END_PERMISSION");
                    }
                    break;
                case SYNC:
                    // Missing "sync_interval" defaults to 3600. A negative value selects the
                    // inline sync below; zero or more is passed on as the interval for a scheduled
                    // or forced request.
                    long duration = values.containsKey("sync_interval") ? values.getAsLong("sync_interval") : 3600L;
                    if (duration < 0) {
                        VirtuosoDIClockHelper helper = new VirtuosoDIClockHelper();
                        IVirtuosoClock clock = null;
                        try {
                            // In the inline path "lockheld", "force" and "remind" are read with
                            // getAsBoolean and unboxed, so each must be present or the outer catch
                            // is reached.
                            boolean lockHeld = values.getAsBoolean("lockheld");
                            clock = helper.getClock();
                            // onResume and onPause bracket the clock's use; the null check in
                            // finally means onPause runs only if getClock returned a clock.
                            clock.onResume();
                            // The wait is skipped when the caller already holds the sync lock, so
                            // in that case sync starts at once even with an untrusted clock.
                            if (!clock.trusted() && !lockHeld) {
                                // the clock is not trusted either it has not yet sync'd or it is not in a synced state.
                                // We give the clock a quick break and see if it can catch up, but certainly don't
                                // waste too much time on this.  So we'll sleep for 500 ms then continue with sync at
                                // that point
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    // do nothing
                                }
                            }
                            boolean force = values.getAsBoolean("force");
                            boolean remind = values.getAsBoolean("remind");
                            syncManager.runSync(force, remind, lockHeld);
                        }
                        finally {
                            if (clock != null) {
                                clock.onPause();
                            }
                        }
                    }
                    else {
                        // Without a "force" key the sync request is scheduled rather than forced.
                        boolean runNow = values.containsKey("force") ? values.getAsBoolean("force") : false;

                        if (runNow) {
                            // Run the forced sync
                            ScheduledRequestWorker.runForceSyncRequestInternal(getContext().getApplicationContext(), duration);
                        }
                        else {
                            // Schedule the request
                            ScheduledRequestWorker.runSyncRequestInternal(getContext().getApplicationContext(), duration);
                        }
                    }
                    break;
                case REMOVED:
                    boolean updateImmediate = true;
                    if (values.containsKey("run_now")) {
                        try {
                            syncManager.getSyncLock();
                            ServerResponse response = DownloadServerComms.downloadRemoved(getContext());
                            // Counts as done when cancelled, or when the request was ok and the
                            // server error's response data has code 0. Example: ok with code 0
                            // gives true, so nothing is queued; ok but no server error object
                            // gives false, so a REMOVED request is queued.
                            boolean result = response.getCancelled() || (response.getRequestOk() && response.getServerError() != null && response.getServerError().getResponseData() != null && response.getServerError().getResponseData().getCode() == 0) ?
                                    true : false;
                            updateImmediate = !result;
                        } catch (Exception e) {
                            Logger.e("Error in run now request worker: " + e.getMessage(), e);
                            updateImmediate = true;
                        } finally {
                            syncManager.releaseSyncLock();
                        }
                    }
                    if (updateImmediate) {
                        ScheduledRequestWorker.runRequestInternal(CommonUtil.getApplicationContext(), "REMOVED");
                    }
                    break;
                case ASSETS_VIEWED:
                    boolean updateSyncImmediate = true;
                    if (values.containsKey("run_now")) {
                        try {
                            syncManager.getSyncLock();
                            ServerResponse response = DownloadServerComms.assetsViewed(getContext());
                            // Same success rule as the removed-download case, applied to the
                            // viewed-assets reply; failure queues a VIEWED request.
                            boolean result = response.getCancelled() || (response.getRequestOk() && response.getServerError() != null && response.getServerError().getResponseData() != null && response.getServerError().getResponseData().getCode() == 0) ?
                                    true : false;
                            updateSyncImmediate = !result;
                        } catch (Exception e) {
                            Logger.e("Error in run now request worker: " + e.getMessage(), e);
                            updateSyncImmediate = true;
                        } finally {
                            syncManager.releaseSyncLock();
                        }
                    }
                    if (updateSyncImmediate) {
                        ScheduledRequestWorker.runRequestInternal(CommonUtil.getApplicationContext(), "VIEWED");
                    }
                    break;
                case SYNC_LOCK:
                    // The hash identifies the outside holder and is passed to both lock and
                    // release, so a release has to carry the same hash used to take the lock.
                    boolean lock = values.getAsBoolean("lock");
                    String hash = values.getAsString("hash");
                    if (lock) {
                        syncManager.externalSyncLock(hash);
                    } else {
                        syncManager.externalReleaseSyncLock(hash);
                    }
                    break;
                case PROCESS_PLAYLISTS:
                    if (playlistEnabled) {
                        // "startup" must be present, since getAsBoolean is unboxed here.
                        boolean startup = values.getAsBoolean("startup");
                        PlaylistWorker.internalProcessPlaylists(CommonUtil.getApplicationContext(), startup, false);
                    }
                    break;
                case DO_BACKGROUND:
                    // Queues the end-permission, removed and viewed requests in that order,
                    // without trying any of them now.
                    ScheduledRequestWorker.runRequestInternal(CommonUtil.getApplicationContext(), "END_PERMISSION");
                    ScheduledRequestWorker.runRequestInternal(CommonUtil.getApplicationContext(), "REMOVED");
                    ScheduledRequestWorker.runRequestInternal(CommonUtil.getApplicationContext(), "VIEWED");
                    break;
                default:
                    // we want to report that this was an unrecognized call
                    res = 0;
                    Logger.w("Unrecognized update in work manager cp");
                    break;
            }
        }catch (Exception e) {
            // Catches failures from workers and missing keys alike; the error is logged and the
            // result already set is returned unchanged.
            Logger.w("Virtuoso Work was not scheduled succesfully, exception caught: "+e.getMessage());
        }
        return res;
    }

}
