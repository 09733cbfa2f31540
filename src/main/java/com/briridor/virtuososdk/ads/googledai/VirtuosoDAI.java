/*
 * Represents one ad-inserted stream: its ids, durations, verification URL, refresh time, its ads
 * and the cue points that mark ad time on the stream timeline. It is either filled in by the DAI
 * processor from a parsed stream document or rebuilt from stored ad rows by the cursor
 * constructor, which then derives cue points from the ads. persist() writes the state back as
 * VirtuosoServerAd rows. A refresh cycle first collects new ads in updatedAds, then either adopts
 * them with completeUpdate() or drops them with clearUpdatingAds(). Both end with a persist.
 */
package com.briridor.virtuososdk.ads.googledai;

import android.database.Cursor;
import android.text.TextUtils;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.ads.AdPlayRefreshWorker;
import com.briridor.virtuososdk.client.ads.IServerDAICuePoint;
import com.briridor.virtuososdk.client.ads.IServerDAIPackage;
import com.briridor.virtuososdk.internal.interfaces.IEngVAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * An object used to represent Virtuoso DAI objects.  Does not use any Google objects.
 *
 */
public class VirtuosoDAI implements IServerDAIPackage
{
    protected String streamId;

    protected long contentDuration;

    protected long totalDuration;

    protected String verificationUrl;

    /**
     * Ads currently in effect for the stream. After persist() runs with no real ads, this also
     * holds the "INTERNAL" placeholder row.
     */
    protected ArrayList<VirtuosoServerAd> ads = new ArrayList<VirtuosoServerAd>();

    /**
     * Kept sorted by start time, both by the processor's sort and by reconstructCuePoints walking
     * ads in order; the time lookups below rely on that order because they stop at the first cue
     * that is past the target.
     */
    protected ArrayList<VirtuosoCuePoint> cuePoints = new ArrayList<VirtuosoCuePoint>();

    protected String url;

    protected String manifestUrl;


    private int assetId;
    private IEngVAdManager adManager = null;

    protected long refreshTime;

    private boolean automaticCueMarks = false;
    private ArrayList unplayedCuePoints = null;

    /**
     * Ads whose stored rows are removed on the next persist(), after which the list is emptied.
     */
    protected ArrayList<VirtuosoServerAd> toDelete = new ArrayList<VirtuosoServerAd>();

    /**
     * New ads from a refresh that is in progress; they stay apart from ads until completeUpdate()
     * or clearUpdatingAds() settles them.
     */
    protected ArrayList<VirtuosoServerAd> updatedAds = new ArrayList<VirtuosoServerAd>();

    protected boolean updating=false;

    protected VirtuosoDAI()
    {

    }


    /**
     * Discards the pending refresh: its ads are queued for deletion and the updating flag is left
     * as it is.
     */
    public void clearUpdatingAds()
    {
        toDelete.addAll(updatedAds);
        updatedAds.clear();
        persist();
    }

    /**
     * Adopts the pending refresh: the old ads are queued for deletion, the new ones take their
     * place, and updating is cleared before persisting, so every saved row is written as not
     * updating.
     */
    public void completeUpdate()
    {
        toDelete.addAll(ads);
        ads.clear();
        ads.addAll(updatedAds);
        updatedAds.clear();
        updating=false;
        persist();
    }


    public List<VirtuosoServerAd> getAds()
    {
        return ads;
    }

    @Override
    public long getContentDuration() {
        return contentDuration;
    }

    @Override
    public long getContentTimeForStreamTime(long streamTime)
    {
        // Total ad time that lies before streamTime. Example: cues 10000–15000 (5000 long) and
        // 30000–35000 with streamTime 32000. The first adds 5000 and the second adds
        // 32000−30000=2000, giving 32000−7000=25000.
        long totalRemove = 0;

        for(VirtuosoCuePoint cue:cuePoints)
        {
            long start = cue.getStartTime();

            // A time exactly at a cue start is still content, so that cue adds nothing.
            if (start >= streamTime)
            {
                break;
            }

            long end = cue.getEndTime();
            if (end<=streamTime)
            {
                totalRemove+=cue.getDuration();
            }
            else
            {
                totalRemove+=(streamTime-start);
            }
        }

        return streamTime - totalRemove;
    }

    @Override
    public List<IServerDAICuePoint> getCuePoints() {
        // Returns a new list, so callers can reorder or trim it without touching this object's
        // cues.
        ArrayList<IServerDAICuePoint> cuePoints = new ArrayList<IServerDAICuePoint>();
        cuePoints.addAll(this.cuePoints);
        return cuePoints;
    }

    public String getMasterManifestUrl()
    {
        return manifestUrl;
    }

    @Override
    public IServerDAICuePoint getPreviousCuePointForStreamTime(long streamTime) {

        // Yields the last cue starting at or before streamTime, or null when every cue starts
        // later.
        IServerDAICuePoint previousCue = null;
        for(VirtuosoCuePoint cue:cuePoints)
        {
            long start = cue.getStartTime();
            if (start > streamTime)
            {
                break;
            }
            else
            {
                previousCue = cue;
            }
        }

        return previousCue;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    @Override
    public long getStreamTimeForContentTime(long contentTime)
    {
        // If there are no cue points then stream time is the same as content time
        if (cuePoints.isEmpty())
        {
            return contentTime;
        }

        // Search for the correct cue point to use
        long streamTime = 0;
        // streamTime tracks where content resumes after each passed cue, and contentTime is what
        // is still left to place. Example: contentTime 20000 with a cue at 10000 of 5000:
        // streamTime becomes 15000 and 10000 remains. A cue at 30000 has a gap of 15000, which is
        // not under 10000, so the loop stops and the result is 25000.
        for(VirtuosoCuePoint cue:cuePoints)
        {
            long start = cue.getStartTime();

            // Strict comparison: content that ends exactly at a cue start maps to just before that
            // ad rather than after it.
            if ((start-streamTime)<contentTime)
            {
                long timeDiff = start-streamTime;
                streamTime+=timeDiff;
                streamTime+=cue.getDuration();
                contentTime-=timeDiff;
            }
            else
            {
                break;
            }
        }

        return streamTime + contentTime;
    }

    @Override
    public long getTotalDuration() {
        return totalDuration;
    }

    public List<VirtuosoServerAd> getUpdatingAds()
    {
        return updatedAds;
    }

    public String getUrl() {
        return url;
    }

    public void persist()
    {
        // The placeholder is added to ads itself. The cursor constructor skips it by its
        // "INTERNAL" id but still uses it as a source of the stream fields.
        if (ads.isEmpty())
        {
            // For the case where no ads are present in the dai, keep a placeholder entry so
            // the stream details are still stored.
            VirtuosoServerAd vA = new VirtuosoServerAd("INTERNAL",0,"INTERNAL","INTERNAL",
                    "INTERNAL",url,manifestUrl,"INTERNAL",0,0);
            ads.add(vA);
        }

        // Reads the fallback from ads.get(0), which the step above guarantees exists.
        if (refreshTime==0)
        {
            Logger.w("Failed to parse expiry, defaulting to fixed interval");
            refreshTime = ads.get(0).calculateDefaultRefreshTime();
        }

        // Deletions run before the inserts or updates below.
        for(VirtuosoServerAd ad:toDelete)
        {
            ad.delete();
        }
        toDelete.clear();
        // Every ad is stamped with the DAI-level fields and the current updating flag, so all rows
        // of one stream carry matching stream details.
        for(VirtuosoServerAd ad:ads)
        {
            ad.setAssetId(this.assetId);
            ad.updateRefreshTime(refreshTime);
            ad.setDaiDetails(this.streamId,this.verificationUrl,totalDuration,contentDuration,updating);
            ad.persist();
        }
    }

    /**
     * Merges ads into cue points. An ad starting at or before the current cue's end is passed to
     * extendCue; otherwise it opens a new cue. Only the latest cue is checked, so ads must come in
     * start-time order.
     */
    public void reconstructCuePoints()
    {
        cuePoints.clear();
        VirtuosoCuePoint currentCue = null;
        for(VirtuosoServerAd ad:ads)
        {
            long start = ad.getStartTime();

            // check to see if the currently set cue point needs to be extended
            if (currentCue!=null && start<=currentCue.getEndTime())
            {
                currentCue.extendCue(start,ad.getDuration());
            }
            else
            {
                // create a new cue point and add to the list
                currentCue = new VirtuosoCuePoint(start,ad.getDuration());
                cuePoints.add(currentCue);
            }
        }
    }

    @Override
    public void sendMediaVerificationId(String mediaVerificationId,long playbackTime)
    {
        // A missing id is a caller error and throws; the other missing pieces below only log and
        // return.
        if (TextUtils.isEmpty(mediaVerificationId))
        {
            throw new IllegalArgumentException("Missing media verification id");
        }

        // Without an ad manager nothing is sent, and no ad is marked played.
        if (adManager==null)
        {
            Logger.w("mediaVerificationId submitted from process without the ad manager");
            return;
        }

        if (TextUtils.isEmpty(verificationUrl))
        {
            Logger.w("mediaVerificationId submitted to DAI missing verification URL");
        }
        else
        {
            adManager.sendTrackingResponse(verificationUrl+mediaVerificationId);

            // Find correct Ad to mark played for renewal
            int id = -1;
            // Picks the last ad starting at or before playbackTime. Ads whose start is above
            // playbackTime end the scan.
            for(VirtuosoServerAd ad:ads)
            {
                if (ad.getStartTime()>playbackTime)
                {
                    break;
                }
                id=ad.getId();
            }

            // Ids above zero only; delete() uses the same test for a stored row.
            if (id>0)
            {
                // Clamped so that a position beyond the stored total duration reports zero time
                // left.
                long mediaTimeLeft = totalDuration - playbackTime;
                if (mediaTimeLeft<0)
                {
                    mediaTimeLeft = 0;
                }
                AdPlayRefreshWorker.markAdPlayed(id,assetId,mediaTimeLeft);
            }
            else
            {
                if (Logger.shouldLog(3))
                {
                    Logger.d("Could not find matching ad to mark played in media verification");
                }
            }

            setMediaPlaybackPosition(playbackTime);
        }
    }

    public void setAssetId(int assetId)
    {
        this.assetId=assetId;
    }


    @Override
    public void setMediaPlaybackPosition(long playbackTime)
    {
        if (automaticCueMarks)
        {
            // Built once, on the first call with automatic marks on, from the cues not yet played;
            // later calls reuse this cached list.
            if (unplayedCuePoints==null)
            {
                unplayedCuePoints = new ArrayList<VirtuosoCuePoint>();
                for(VirtuosoCuePoint cue : cuePoints)
                {
                    if (!cue.isPlayed())
                    {
                        unplayedCuePoints.add(cue);
                    }
                }
            }

            for(Object o:unplayedCuePoints)
            {
                VirtuosoCuePoint cue = (VirtuosoCuePoint)o;
                if (playbackTime<cue.getStartTime())
                {
                    break;
                }
                // The removal happens inside the for-each, and the immediate return is what keeps
                // the loop from continuing over the changed list. At most one cue is marked per
                // call.
                if (playbackTime<cue.getEndTime())
                {
                    cue.setPlayed(true);
                    unplayedCuePoints.remove(cue);
                    return;
                }
            }
        }
    }


    public void setRefreshTime(long refreshTime)
    {
        this.refreshTime = refreshTime;
    }

    public void setUpdating(boolean updating)
    {
        this.updating=updating;
    }

    @Override
    public void useAutomaticCueMarks(boolean useCueMarks)
    {
        this.automaticCueMarks = useCueMarks;
    }

    public VirtuosoDAI(int assetId,Cursor cursor,IEngVAdManager adManager, boolean updating)
    {
        this();
        this.assetId = assetId;
        this.adManager = adManager;
        this.updating = updating;
        // Each row becomes one ad; rows flagged as updating go to the pending list, and the
        // placeholder goes to neither list.
        boolean position = cursor.moveToFirst();
        VirtuosoServerAd firstAd = null;
        while (position)
        {
            VirtuosoServerAd ad = new VirtuosoServerAd(cursor);
            if (firstAd==null)
            {
                firstAd=ad;
            }
            // Only add actual ads to the list, not the internal placeholder
            if (!"INTERNAL".equals(ad.getAdId()))
            {
                if (ad.isUpdating())
                {
                    updatedAds.add(ad);
                }
                else
                {
                    ads.add(ad);
                }
            }
            position = cursor.moveToNext();
        }

        // Stream-level fields come from the first row, whether or not it is the placeholder, since
        // persist() writes the same values on every row.
        streamId = firstAd.getStreamId();
        totalDuration = firstAd.getTotalDuration();
        contentDuration = firstAd.getContentDuration();
        url = firstAd.getManifestUrl();
        manifestUrl = firstAd.getMasterManifestUrl();
        verificationUrl = firstAd.getVerificationUrl();
        refreshTime = firstAd.getRefreshTime();
        // This replaces the updating value given to the constructor with the one stored on the
        // first row.
        this.updating = firstAd.isUpdating();
        reconstructCuePoints();
    }
}
