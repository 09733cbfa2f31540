/*
 * Fetches a VAST or VMAP document over HTTP, parses it, and reconciles the ads it describes with
 * the rows a content provider already holds for one asset. parseAdsForAsset runs a VastParseTask
 * as an AsyncTask, while parseAdsForAssetSynchronous calls the same doInBackground and
 * onPostExecute on the caller's thread. When the document holds ads, the task first marks the
 * asset's active adverts inactive. storeAd then matches each inline ad, impression, creative and
 * tracking event against stored rows, reuses the matches and deletes what is left over. Each
 * creative gets the media file that MediaFileComparator ranks first, and a download is scheduled
 * when any ad was produced. Results and error codes 1 to 4 reach the VastParserObserver.
 */
package com.briridor.virtuososdk.ads.vast;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.ads.VirtuosoAdScheduling;
import com.briridor.virtuososdk.ads.vast.parser.VAST;
import com.briridor.virtuososdk.ads.vast.parser.VMAP;
import com.briridor.virtuososdk.ads.vast.parser.VMAPParser;
import com.briridor.virtuososdk.ads.vast.parser.VastAd;
import com.briridor.virtuososdk.ads.vast.parser.VastParserException;
import com.briridor.virtuososdk.client.ads.IVideoAd;
import com.briridor.virtuososdk.dagger.VirtuosoDIAssetHelper;
import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;
import com.briridor.virtuososdk.database.impl.provider.AdCreativeSlot;
import com.briridor.virtuososdk.database.impl.provider.AdTrackingBeacon;
import com.briridor.virtuososdk.database.impl.provider.AdVideoCache;
import com.briridor.virtuososdk.database.impl.provider.Advert;
import com.briridor.virtuososdk.internal.impl.workmanager.WorkManagerTaskScheduler;
import com.briridor.virtuososdk.utility.CommonUtil;
import com.briridor.virtuososdk.utility.FileUtilities;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Handles parsing and creation of ads for asets
 */
public class VastProcessor {

    /**
     * Interface to be implemented by observers of the vast parse request
     */
    public interface VastParserObserver {
        /**
         * Called when parsing of the vast or vmap document is successfully completed
         * @param url - the url passed in to the parser
         * @param asset - the asset
         * @param videoAds - list of parsed video ads
         */
        void onVastParseComplete(URL url, IEngVAsset asset, List<IVideoAd> videoAds);
        /**
         * Called if there is an error parsing the vast document
         * @param errorCode
         * @param errorMessage
         * @param asset - the asset this error applies to
         */
        void onError(int errorCode, String errorMessage, IEngVAsset asset);

    }

    /**
     * Built in the constructor from the background flag; doInBackground asks it for a download
     * only when at least one ad was stored.
     */
    private WorkManagerTaskScheduler scheduler;
    /**
     * One parser instance is shared by every task this processor starts.
     */
    private VMAPParser parser = new VMAPParser();

    public VastProcessor(boolean background) {
        scheduler = new WorkManagerTaskScheduler(background);
    }

    /**
     * Parse vast or vmap and create ads
     *
     * @param url - the url to get the document from
     * @param asset related to the document
     * @param observer - to be called on completion
     */
    public void parseAdsForAsset(URL url, IEngVAsset asset, VastParserObserver observer) {
        // These checks run before any task exists, so a missing observer or url throws on the
        // caller's thread instead of reaching onError. The synchronous variant has no such checks:
        // a null url there yields an empty list, which is reported as error 3, "No suitable
        // results found".
        if (observer == null) {
            throw new IllegalArgumentException("Missing observer");
        }
        if (url == null) {
            throw new IllegalArgumentException("Missing url");
        }
        // A fresh task is needed per call because an AsyncTask instance can execute only once;
        // execute runs doInBackground on a worker thread and onPostExecute on the main thread.
        VastParseTask task = new VastParseTask(com.briridor.virtuososdk.utility.CommonUtil.getApplicationContext(), asset, observer);
        task.execute(url);
    }

    /**
     * Call to parse the vast/vmap document synchronously. Must not be called on main thread.
     *
     * @param url
     * @param asset
     * @param observer
     */
    public void parseAdsForAssetSynchronous(URL url, IEngVAsset asset, VastParserObserver observer) {
        // Calling the task's methods directly skips the AsyncTask executor, so the network and
        // database work runs on the current thread and onCancelled is never used.
        VastParseTask task = new VastParseTask(com.briridor.virtuososdk.utility.CommonUtil.getApplicationContext(), asset, observer);
        try {
            // IOException and VastParserException are caught inside doInBackground and become
            // codes 2 and 3 through onPostExecute. Only other exceptions from either step reach
            // the catch below.
            List<IVideoAd> ads = task.doInBackground(url);
            task.onPostExecute(ads);
        } catch (Exception e) {
            // Any exception that escapes doInBackground or onPostExecute is reported as code 4,
            // with the exception's own message.
            observer.onError(4, e.getMessage(), asset);
        }
    }


    /**
     * Sorts media files in descending order by width, then height, then bitrate, so index 0 is the
     * widest. Example: for widths 640 and 1280, compareMediaFiles(640-file, 1280-file) returns
     * 1280 - 640 = 640, which is positive, so the 1280 file sorts first. For two 1280x720 files,
     * bitrates 2000 and 800 put the 2000 file first.
     */
    private class MediaFileComparator implements Comparator {
        public int compareMediaFiles(VastAd.Linear.MediaFile m1, VastAd.Linear.MediaFile m2) {
            // sort so the largest file appears at 0
            if (m2.width - m1.width == 0) {
                if (m2.height - m1.height == 0) {
                    return m2.bitrate - m1.bitrate;
                }
                return m2.height - m1.height;
            }
            return m2.width - m1.width;
        }

        @Override
        public int compare(Object o1, Object o2) {
            // This is a raw Comparator, so any list element that is not a MediaFile throws
            // ClassCastException here.
            return compareMediaFiles((VastAd.Linear.MediaFile) o1, (VastAd.Linear.MediaFile) o2);
        }
    }

    /**
     * Holds the state of one request. doInBackground sets url, errorCode and errorMessage, and
     * onPostExecute reads them afterwards. storeAd also uses url, so it must only run after
     * doInBackground has stored it.
     */
    private class VastParseTask extends AsyncTask<URL, Integer, List<IVideoAd>> {

        private Context context;
        private IEngVAsset asset;
        ContentResolver contentResolver;
        String authority;
        private VastParserObserver observer;
        private URL url;
        /**
         * Zero means success. doInBackground sets 2 for I/O failures and 3 for parse failures, and
         * onPostExecute checks this value before looking at the results.
         */
        private int errorCode = 0;
        private String errorMessage;

        public VastParseTask(Context c, IEngVAsset a, VastParserObserver observer) {
            context = c;
            contentResolver = context.getContentResolver();
            // Used for every Advert, AdTrackingBeacon, AdCreativeSlot and AdVideoCache write in
            // this task. getOrCreateMediaFile queries through the DI helper's authority instead.
            authority = com.briridor.virtuososdk.utility.CommonUtil.getAuthority(context);
            asset = a;
            this.observer = observer;
        }

        /**
         * Marks all of the asset's currently active adverts inactive in a single update and stamps
         * their modify time. storeAd sets inactive back to false on each cached advert it meets
         * again, so adverts missing from the new document stay inactive.
         */
        private void deactivateAdverts(IEngVAsset asset) {
            ContentValues values = new ContentValues();
            values.put("inactive", Integer.valueOf(1));
            VirtuosoDIClockHelper clockHelper = new VirtuosoDIClockHelper();
            values.put("modifyTime", Long.valueOf(clockHelper.getClock().time()));
            contentResolver.update(Advert.Columns.CONTENT_URI(authority),
                    values, "assetid=? AND inactive=0",
                    new String[]{Integer.toString(asset.getId())});
        }

        @Override
        protected List<IVideoAd> doInBackground(URL... params) {
            // Only the first URL is used; any further arguments are ignored.
            url = params[0];
            List<IVideoAd> results = new ArrayList<IVideoAd>();
            if (url != null) {
                HttpURLConnection conn = null;
                InputStreamReader reader = null;
                try {
                    conn = com.briridor.common.utility.CommonUtil.Parser.getConnection(url);
                    int responseCode = conn.getResponseCode();
                    // On a 302 or 301, the helper follows the redirect, and getResponseCode is
                    // called again so the request on the new connection is made before reading.
                    // Other statuses go straight to getInputStream, which on HttpURLConnection
                    // throws an IOException for error responses such as 404, giving code 2.
                    if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                        conn = com.briridor.common.utility.CommonUtil.Parser.followHttpsRedirects(conn, null);
                        conn.getResponseCode();
                    }
                    reader = new InputStreamReader(conn.getInputStream());
                    VMAP parsed = parser.parse(reader);
                    // A plain VAST response arrives as singleVAST; a null value means the document
                    // is a VMAP with ad breaks.
                    VAST singleVast = parsed.singleVAST;
                    if (singleVast != null) {
                        List ads = singleVast.ads;
                        // Old adverts are deactivated only when the document has at least one ad,
                        // so an empty response leaves earlier adverts active.
                        if (ads != null && ads.size() > 0) {
                            deactivateAdverts(asset);
                        }
                        // A single VAST has no break, so its ads get null scheduling and keep
                        // their ids without any break suffix.
                        processVastAds(singleVast, asset, null, results);
                    } else {
                        List<VMAP.AdBreak> breaks = parsed.adBreaks;
                        // Ads are counted across all breaks first so deactivation runs once,
                        // before any break is stored. Calling it per break would again deactivate
                        // adverts that earlier breaks had just reactivated.
                        int adCount = 0;
                        for (VMAP.AdBreak b : breaks) {
                            VAST v = b.adSource.VASTAdData;
                            if (v != null) {
                                List vastAds = v.ads;
                                if (vastAds != null) {
                                    adCount += v.ads.size();
                                }
                            }

                        }
                        if (adCount > 0) {
                            deactivateAdverts(asset);
                        }
                        for (VMAP.AdBreak b : parsed.adBreaks) {
                            // Breaks without inline VAST data are skipped, but the breaks that do
                            // have data are still stored.
                            if (b.adSource.VASTAdData == null) {
                                if (Logger.shouldLog(3)) {
                                    Logger.d("Not adding AdBreak to VMAP set, missing VAST data");
                                }
                                continue;
                            }
                            // Each break gets its own scheduling object, which storeAd attaches to
                            // the advert and uses to make the ad id unique to that break.
                            VirtuosoAdScheduling scheduling = new VirtuosoAdScheduling();
                            scheduling.setTimeOffset(b.timeOffset);
                            scheduling.setBreakType(b.breakType);
                            scheduling.setBreakId(b.breakId);
                            scheduling.setRepeatAfter(b.repeatAfter);
                            scheduling.setAdSourceId(b.adSource.id);
                            scheduling.setAllowMultiple(b.adSource.allowMultipleAds);
                            scheduling.setFollowRedirects(b.adSource.followRedirects);
                            // The serialised VMAP tracking is set only when the break has tracking
                            // events; otherwise it stays unset.
                            if (b.trackingEvents.size() > 0) {
                                scheduling.setVmapTracking(b.serialiseTracking());
                            }
                            processVastAds(b.adSource.VASTAdData, asset, scheduling, results);
                        }
                    }
                } catch (IOException e) {
                    // Errors are recorded rather than rethrown so onPostExecute can report them.
                    // Ads stored before the failure stay in results and still trigger a download,
                    // but the error is what the observer receives.
                    errorCode = 2;
                    errorMessage = e.getMessage();
                } catch (VastParserException e) {
                    errorCode = 3;
                    errorMessage = e.getMessage();
                } finally {
                    // The reader is closed before the connection is disconnected; a failure while
                    // closing is ignored so the disconnect still happens.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            if (results.size() > 0) {
                scheduler.scheduleDownloadIfRequired();
            }
            return results;
        }

        @Override
        protected void onPostExecute(List<IVideoAd> videoAds) {
            // Without an observer the outcome is simply dropped; the stored ads and the scheduled
            // download still stand.
            if (observer == null) {
                return;
            }
            if (errorCode != 0) {
                observer.onError(errorCode, errorMessage, asset);
                return;
            }
            if (videoAds != null) {
                if (videoAds.size() > 0) {
                    observer.onVastParseComplete(url, asset, videoAds);
                } else {
                    // An empty result with no recorded error is reported with code 3, the same
                    // code as a parse failure.
                    observer.onError(3, "No suitable results found in vast document", asset);
                }
            } else {
                observer.onError(4, "no vast document results", asset);
            }
        }

        @Override
        protected void onCancelled(List<IVideoAd> videoAds) {
            if (observer != null) {
                // Cancellation is reported as code 1, so an observer hears only this call and
                // never the completion call.
                observer.onError(1, "parse was cancelled", asset);
            }
        }

        /**
         * Stores every ad of one VAST document and appends only those that storeAd returns
         * non-null; wrappers, ads without an id or title, and ads without a usable creative are
         * left out.
         */
        private void processVastAds(VAST v, IEngVAsset asset, VirtuosoAdScheduling scheduling, List<IVideoAd> ads) {
            for (VastAd source : v.ads) {
                VirtuosoVideoAd internalAd = storeAd(source, asset.getId(), scheduling);
                if (internalAd != null) {
                    if (Logger.shouldLog(3)) {
                        Logger.d("Ad definition processed and stored for asset " + asset.getAssetId());
                    }
                    ads.add(internalAd);
                }
            }
        }

        /**
         * Reconciles one parsed ad with the database and returns the advert, or null. Wrapper ads
         * return null, and an ad with neither a wrapper nor an inline part also returns null
         * because a stays unset. It loads or builds the advert, merges impressions, creatives and
         * tracking so that reused items keep their row ids, writes the advert, then deletes the
         * leftovers and inserts or updates the child rows.
         */
        VirtuosoVideoAd storeAd(VastAd d, int assetId, VirtuosoAdScheduling scheduling) {
            VirtuosoVideoAd a = null;
            if (d.wrapper != null) {
                Logger.w("Vast Wrapper currently unsupported");
                return null;
            } else if (d.inLine != null) {
                if (d.adId == null) {
                    if (d.inLine.adTitle == null) {
                        Logger.w("Vast Ad definition missing adId and inLine title. Cannot store.");
                        return null;
                    }
                    //  note that inline title can be the exact same for multiple adIds so create an id from assetId and title
                    d.adId = Integer.toString(assetId) + Integer.toString(d.inLine.adTitle.hashCode());
                }
                if (scheduling != null) {
                    //  have to handle the situation where ads are the same but are differnet in advertbreaks, otherwise
                    //  they can get mutually exclusive
                    if (scheduling.getAdSourceId() != null) {
                        // The adSourceId takes precedence over the breakId. Example: adId "A1"
                        // with adSourceId "s2" becomes "A1s2", so the same ad in two breaks is
                        // stored as two adverts.
                        d.adId = d.adId + scheduling.getAdSourceId();
                    } else if (scheduling.getBreakId() != null) {
                        d.adId = d.adId + scheduling.getBreakId();
                    }
                }
                // The lookup key is the final adId plus the asset id and sequence; only the first
                // matching row is used.
                String[] selectionArgs = new String[]{d.adId, Integer.toString(assetId), Integer.toString(d.sequence)};
                Cursor adCursor = null;
                try {
                    adCursor = contentResolver.query(Advert.Columns.CONTENT_URI(authority), Advert.DEFAULT_PROJECTION,
                            "adid=? AND assetid=? AND seq=?", selectionArgs, null);
                    if (adCursor != null && adCursor.getCount() > 0) {
                        adCursor.moveToFirst();
                        a = new VirtuosoVideoAd(adCursor);
                    } else {
                        a = new VirtuosoVideoAd(d.adId, assetId, d.sequence, d.adSystem, d.inLine.adTitle, d.inLine.description, d.inLine.error, url.toString());
                        //  refresh children will force the ad impressions and creatives to load as
                        //  lists of empty objects so we can then just append new elements
                        a.refreshChildren();
                    }
                } finally {
                    if (adCursor != null && !adCursor.isClosed()) {
                        adCursor.close();
                    }
                }
                // The scheduling is replaced even on a cached advert, and is null for ads from a
                // single VAST.
                a.setAdScheduling(scheduling);
                ArrayList<VirtuosoVideoAd.VirtuosoAdImpression> impList = a.getImpressions();
                ArrayList<VirtuosoVideoAd.VirtuosoAdImpression> updatedImpList = new ArrayList();
                // A parsed impression matches a stored one by a case-insensitive id, when its id
                // is non-empty, or by a case-insensitive URL. Because && binds tighter than ||, a
                // URL match is enough even when the ids differ. Matches are moved out of impList,
                // so whatever stays in impList is stale and is deleted below.
                for (VastAd.Impression i : d.inLine.impressions) {
                    VirtuosoVideoAd.VirtuosoAdImpression impression = null;
                    if (impList != null && impList.size() > 0) {
                        for (VirtuosoVideoAd.VirtuosoAdImpression otherImp : impList) {
                            if (!TextUtils.isEmpty(i.id) && i.id.equalsIgnoreCase(otherImp.getId())
                                    || i.url.equalsIgnoreCase(otherImp.getUri())) {
                                impression = otherImp;
                                break;
                            }
                        }
                    }
                    if (impression != null) {
                        impList.remove(impression);
                        updatedImpList.add(impression);
                    } else {
                        // An unmatched impression is created without a row id and is inserted in
                        // the impression write loop below.
                        updatedImpList.add(new VirtuosoVideoAd.VirtuosoAdImpression(i.url, i.id, d.adId));
                    }
                }
                a.setImpressions(updatedImpList);
                ArrayList<VirtuosoVideoAd.VirtuosoAdCreative> creativeList = a.getInternalCreatives();
                ArrayList<VirtuosoVideoAd.VirtuosoAdCreative> updatedCreativeList = new ArrayList();
                List<VirtuosoVideoAd.VirtuosoAdTracking> removeTrackingList = new ArrayList();
                // Counts only linear creatives that end up with a media file, because both
                // continue statements skip the increment. With adId "A1", two unnamed creatives
                // get the ids "A1-0" and "A1-1".
                int i = 0;
                for (VastAd.Creative cr : d.inLine.creatives) {
                    if (cr.linear == null) {
                        Logger.w("Only supporting linear ads, skipping creative: " + cr.id + " for ad id: " + cr.adId);
                        continue;
                    }
                    String id = cr.id;
                    if (id == null) {
                        id = d.adId + "-" + i;
                    }
                    VirtuosoVideoAd.VirtuosoAdCreative creative = null;
                    if (creativeList != null) {
                        for (VirtuosoVideoAd.VirtuosoAdCreative otherCreative : creativeList) {
                            // Creative ids match case-insensitively. A matched creative leaves
                            // creativeList, so the rows still in creativeList after the loop are
                            // the stale slots deleted later.
                            if (otherCreative.getCreativeId().equalsIgnoreCase(id)) {
                                creative = otherCreative;
                                updatedCreativeList.add(creative);
                                creativeList.remove(creative);
                                break;
                            }
                        }
                    }
                    if (creative == null) {
                        creative = new VirtuosoVideoAd.VirtuosoAdCreative(d.adId, id, cr.sequence, cr.linear.skipoffset, cr.linear.durationString, cr.linear.durationSeconds);
                        updatedCreativeList.add(creative);
                    }

                    // find the best media file and store if it if does not exist.
                    VastAd.Linear.MediaFile vastFile = selectBestMediaFile(cr.linear.mediaFiles);
                    if (vastFile == null) {
                        Logger.w("Found no suitable linear media file, removing from set of creatives");
                        updatedCreativeList.remove(creative);
                        continue;
                    }
                    // The media file is reused when a cached row has the same asset URL; otherwise
                    // a new, unsaved one is built.
                    VirtuosoAdMediaFile mediaFile = getOrCreateMediaFile(d.adId, vastFile);
                    creative.setMediaFile(mediaFile, vastFile.id, vastFile.delivery, vastFile.type, vastFile.width, vastFile.height, vastFile.scalable);
                    ArrayList<VirtuosoVideoAd.VirtuosoAdTracking> tracking = creative.getTrackingEvents();
                    ArrayList<VirtuosoVideoAd.VirtuosoAdTracking> updatedTrackingList = new ArrayList();
                    for (VastAd.Tracking t : cr.linear.trackingEvents) {
                        VirtuosoVideoAd.VirtuosoAdTracking trackingElement = null;
                        if (tracking.size() > 0) {
                            for (VirtuosoVideoAd.VirtuosoAdTracking otherTracking : tracking) {
                                String name = otherTracking.getName();
                                // Tracking events match by exact, case-sensitive event name. A
                                // match takes the new URL and offset and leaves the old list; if
                                // two parsed events share a name, only the first reuses the stored
                                // row.
                                if (name.contentEquals(t.event)) {
                                    trackingElement = otherTracking;
                                    trackingElement.setUri(t.url);
                                    trackingElement.setOffset(t.offset);
                                    tracking.remove(trackingElement);
                                    updatedTrackingList.add(trackingElement);
                                    break;
                                }

                            }
                        }
                        if (trackingElement == null) {
                            // A new tracking event links to its creative through the creative id
                            // string, not a row id.
                            updatedTrackingList.add(new VirtuosoVideoAd.VirtuosoAdTracking(d.adId, t.url, t.event, 0, t.offset, creative.getCreativeId()));
                        }
                    }
                    creative.setTrackingEvents(updatedTrackingList);
                    // Events the document no longer lists are queued and deleted only if the
                    // advert is written below.
                    removeTrackingList.addAll(tracking);
                    i++;

                }
                // whatever is still in there is no longer needed
                a.setCreatives(updatedCreativeList);

                // we require at least one good creative to continue
                if (a.getInternalCreatives().size() == 0) {
                    // Returning here writes nothing, so for a cached advert all of its stored
                    // rows, including the stale ones gathered above, stay as they were.
                    Logger.w("Not adding advert - no suitable creative elements: " + a.getAdId());
                    return null;
                }
                // A new advert is inserted, and its row id is taken from the second path segment
                // of the returned URI; for example, a path of table/17 yields 17. If the insert
                // returns null, the id stays unset and the child writes below are skipped.
                if (a.getId() < 0) {
                    Uri uri = contentResolver.insert(Advert.Columns.CONTENT_URI(authority), a.getContentValues());
                    if (uri != null) {
                        if (Logger.shouldLog(3)) {
                            Logger.d("insert " + uri);
                        }
                        a.setId(Integer.parseInt(uri.getPathSegments().get(1)));
                    }
                } else {
                    // this ad has already been cached. Refresh properties and reset its modify time.
                    a.setInactive(false);
                    // The modify time is reset and the refresh time is moved to the default, so a
                    // re-parsed advert counts as fresh.
                    a.updateModifyTime();
                    a.updateRefreshTime(a.calculateDefaultRefreshTime());

                    if (0 >= contentResolver.update(ContentUris.withAppendedId(Advert.Columns.CONTENT_URI(authority), a.getId()), a.getContentValues(),
                            null, null)) {
                        Logger.w("Could not update advert details");
                    }
                }
                // Child rows are written only under a positive advert id, so they always refer to
                // a stored advert.
                if (a.getId() > 0) {
                    if (impList != null && impList.size() > 0) {
                        // These are the impressions that matched no parsed impression; their rows
                        // are deleted by _id.
                        for (VirtuosoVideoAd.VirtuosoAdImpression i1 : impList) {
                            contentResolver.delete(AdTrackingBeacon.Columns.CONTENT_URI(authority), "_id=?", new String[]{Integer.toString(i1.getDbId())});
                        }
                    }

                    // A negative row id means the impression is new and is inserted, recording the
                    // new id; any other id is updated in place.
                    for (VirtuosoVideoAd.VirtuosoAdImpression i2 : a.getImpressions()) {
                        if (i2.getDbId() < 0) {
                            Uri uri = contentResolver.insert(AdTrackingBeacon.Columns.CONTENT_URI(authority), i2.getContentValues());
                            if (uri != null) {
                                i2.setDbId(Integer.parseInt(uri.getPathSegments().get(1)));
                            }
                        } else {
                            contentResolver.update(ContentUris.withAppendedId(AdTrackingBeacon.Columns.CONTENT_URI(authority), i2.getDbId()), i2.getContentValues(), null, null);
                        }
                    }

                    if (creativeList != null && creativeList.size() > 0) {
                        for (VirtuosoVideoAd.VirtuosoAdCreative cre : creativeList) {
                            // has to be a slot that existed but is no longer valid
                            contentResolver.delete(ContentUris.withAppendedId(AdCreativeSlot.Columns.CONTENT_URI(authority), cre.getDbId()), null, null);
                        }
                    }

                    // These are tracking rows of reused creatives whose event names are gone from
                    // the document.
                    for (VirtuosoVideoAd.VirtuosoAdTracking tr : removeTrackingList) {
                        contentResolver.delete(ContentUris.withAppendedId(AdTrackingBeacon.Columns.CONTENT_URI(authority), tr.getDbId()), null, null);
                    }

                    for (VirtuosoVideoAd.VirtuosoAdCreative cre : a.getInternalCreatives()) {
                        VirtuosoAdMediaFile mediaFile = cre.getMediaFile();
                        if (mediaFile != null) {
                            if (mediaFile.getId() > 0) {
                                if (Logger.shouldLog(3)) {
                                    Logger.d("Media file already created for creative " + cre.getCreativeId() + " - not recreating");
                                }
                                // requeue existing media files whose download is in a failure state
                                int status = mediaFile.getDownloadStatus();
                                // The listed statuses are reset to 1, the same status that
                                // getOrCreateMediaFile gives a new media file, so the scheduler
                                // can pick the file up again.
                                if (status == 0
                                        || status == 4
                                        || status == 3
                                        || status == 5
                                        || status == 7) {
                                    if (Logger.shouldLog(3)) {
                                        Logger.d("Existing media file in failure state. Retrying download");
                                    }
                                    mediaFile.setDownloadStatus(1);
                                    contentResolver.update(ContentUris.withAppendedId(AdVideoCache.Columns.CONTENT_URI(authority), mediaFile.getId()), mediaFile.getContentValues(), null, null);
                                }
                            } else {
                                // New media rows are inserted under this task's authority,
                                // although the lookup in getOrCreateMediaFile used the DI helper's
                                // authority.
                                Uri uri = contentResolver.insert(AdVideoCache.Columns.CONTENT_URI(authority), mediaFile.getContentValues());
                                if (uri != null) {
                                    mediaFile.setId(Integer.parseInt(uri.getPathSegments().get(1)));
                                }
                            }
                            // The media file id is set before the slot row is written so the slot
                            // refers to the media file just saved.
                            cre.setMediaFileId(mediaFile.getId());
                            if (cre.getDbId() > 0) {
                                contentResolver.update(ContentUris.withAppendedId(AdCreativeSlot.Columns.CONTENT_URI(authority), cre.getDbId()), cre.getContentValues(), null, null);
                            } else {
                                // The new slot's row id is not read back. Its tracking rows do not
                                // need it because they link by creative id string.
                                contentResolver.insert(AdCreativeSlot.Columns.CONTENT_URI(authority), cre.getContentValues());
                            }
                            Uri trackingUri = AdTrackingBeacon.Columns.CONTENT_URI(authority);
                            for (VirtuosoVideoAd.VirtuosoAdTracking tr : cre.getTrackingEvents()) {
                                // Tracking rows with a positive id are updated; the rest are
                                // inserted, and each insert records its new row id.
                                if (tr.getDbId() > 0) {
                                    contentResolver.update(ContentUris.withAppendedId(trackingUri, tr.getDbId()), tr.getContentValues(), null, null);
                                } else {
                                    Uri newTrackingBeacon = contentResolver.insert(trackingUri, tr.getContentValues());
                                    if (newTrackingBeacon != null) {
                                        tr.setDbId(Integer.parseInt(newTrackingBeacon.getPathSegments().get(1)));
                                    }
                                }
                            }

                        } else {
                            Logger.w("Cannot create creative for ad " + d.adId + ", creative " + cre.getCreativeId() + " - missing media");
                        }
                    }
                }
            }
            return a;
        }

        /**
         * Returns the widest file, with height and then bitrate breaking ties. The caller's list
         * is reordered as a side effect.
         */
        private VastAd.Linear.MediaFile selectBestMediaFile(List<VastAd.Linear.MediaFile> mediaFiles) {
            if (mediaFiles.size() > 0) {
                Collections.<VastAd.Linear.MediaFile>sort(mediaFiles, new MediaFileComparator());
                return mediaFiles.get(0);
            }
            return null;
        }

        /**
         * Looks up a cached media row by the file's asset URL, so ads that point at the same URL
         * share one file. Otherwise it builds an unsaved file with id adId plus the file id ("A1"
         * and "m2" give "A1m2"), a generated storage path and status 1. storeAd inserts that file
         * later because its id is not positive.
         */
        private VirtuosoAdMediaFile getOrCreateMediaFile(String adId, VastAd.Linear.MediaFile vastFile) {
            VirtuosoAdMediaFile mediaFile = null;
            VirtuosoDIAssetHelper diHelper = CommonUtil.getDIAssetHelper();
            String diAuthority = diHelper.getAuthority();
            Cursor mediaCursor = null;
            try {
                mediaCursor = contentResolver.query(AdVideoCache.Columns.CONTENT_URI(diAuthority), AdVideoCache.DEFAULT_PROJECTION,
                        "assetUrl=?", new String[]{vastFile.url}, null);
                if (mediaCursor != null && mediaCursor.getCount() > 0) {
                    // Only the first row matching the URL is used when several share it.
                    if (mediaCursor.moveToFirst()) {
                        mediaFile = new VirtuosoAdMediaFile(mediaCursor);
                    }
                }
            } finally {
                if (mediaCursor != null && !mediaCursor.isClosed()) {
                    mediaCursor.close();
                }
            }
            if (mediaFile == null) {
                mediaFile = new VirtuosoAdMediaFile(adId + vastFile.id, vastFile, "");
                // set the file path for storage
                String path = FileUtilities.generateAdFilePath(mediaFile, diHelper.getSettings(), diHelper.getRegistryInstance(), diHelper.getAppContext());
                mediaFile.setFilePath(path);
                mediaFile.setDownloadStatus(1);
            }
            return mediaFile;
        }

    }

}
