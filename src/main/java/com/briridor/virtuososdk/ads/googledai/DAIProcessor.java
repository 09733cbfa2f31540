package com.briridor.virtuososdk.ads.googledai;

import android.content.Context;
import android.text.TextUtils;

import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.ads.googledai.parser.DAIAd;
import com.briridor.virtuososdk.ads.googledai.parser.DAIAdBreak;
import com.briridor.virtuososdk.ads.googledai.parser.DAIAdStream;
import com.briridor.virtuososdk.ads.googledai.parser.DAIParser;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.client.ads.IServerDAICuePoint;
import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okio.BufferedSource;

/**
 * Parses a DAI stream document into a VirtuosoDAI and matches downloaded segments against its cue
 * points by rebuilding each track's timeline from segment durations.
 */
public class DAIProcessor
{

    /**
     * Receives each segment judged against the cue points. Segments outside every cue get
     * onSegmentNotInAd only if they are currently flagged as containing an ad.
     */
    interface SegmentCallback {

        void onSegmentInAd(IEngVirtuosoFileSegment segment);
        void onSegmentNotInAd(IEngVirtuosoFileSegment segment);
    }

    /**
     * Seconds per unit for the hour, minute and second parts of valid_for, in the order they
     * appear after splitting on h, m and s.
     */
    private static final int [] unitSeconds = new int[]{(60 * 60),(60),(1)};


    private DAIParser parser;

    private IVirtuosoClock clock = new VirtuosoDIClockHelper().getClock();

    /**
     * Each track (video, or audio, subtitle or caption per subtype) keeps its own running timeline
     * starting at 0 and its own cursor into the cue list. Cue points must be sorted by start time,
     * and each track's segments must be in playback order. Segment durations must use the same
     * units as the cue times. Segments of any other type are skipped.
     */
    private void assignSegmentsToCues(List<IServerDAICuePoint> cuePoints, List<ISegment> segments, SegmentCallback callback)
    {
        int cues = cuePoints.size();
        long [] startTime = new long[cues];
        long [] endTime = new long[cues];
        int cueIndex = 0;
        for(IServerDAICuePoint cue : cuePoints)
        {
            startTime[cueIndex] = cue.getStartTime();
            endTime[cueIndex] = cue.getEndTime();
            ++cueIndex;
        }

        // for each segment, keep a mapping between the type and subtype and the current timeline keeps
        HashMap<String,Long> timeKeeps = new HashMap<String,Long>();
        // assumes that all segments within a type are in order
        HashMap<String, Integer> mapCueIndex = new HashMap<String,Integer>();

        cueIndex = 0;
        List<ISegment> downloadSegments = segments;
        for(ISegment segment : downloadSegments)
        {
            IEngVirtuosoFileSegment ds = (IEngVirtuosoFileSegment) segment;
            // Find correct timeKeep

            String timeKeepKey = null;
            switch(ds.getType())
            {
                case 2:
                {
                    timeKeepKey = "video";
                }
                break;
                case 3:
                {
                    timeKeepKey = "audio_"+ds.getSubtype();
                }
                break;
                case 4:
                {
                    timeKeepKey = "sub_"+ds.getSubtype();
                }
                break;
                case 5:
                {
                    timeKeepKey = "cc_"+ds.getSubtype();
                }
                break;
            }

            if (timeKeepKey!=null)
            {
                Long timeKeep = timeKeeps.get(timeKeepKey);

                // The first segment of a track starts at 0.
                if (timeKeep==null)
                {
                    timeKeep = new Long(0);
                }

                long startTimeSegment = timeKeep.longValue();
                long endTimeSegment = startTimeSegment + ds.getDuration();
                // The next segment of this track starts where this one ends. For example,
                // durations 4000 and 4000 give 0-4000 and then 4000-8000.
                timeKeeps.put(timeKeepKey, endTimeSegment);


                Integer segCueIndex = mapCueIndex.get(timeKeepKey);

                if (segCueIndex==null)
                {
                    segCueIndex = 0;
                    mapCueIndex.put(timeKeepKey,segCueIndex);
                }

                int segmentCueIndex = segCueIndex;

                // Once a track's cursor has passed the last cue, its remaining segments get no
                // callback and keep their current flags.
                if (segmentCueIndex < startTime.length) {
                    // check against the preceeding cue point
                    if (cueContainsSegment(startTime[segmentCueIndex], endTime[segmentCueIndex], startTimeSegment, endTimeSegment))
                    {
                        if (Logger.shouldLog(3))
                        {
                            Logger.d("Found segment in cue point: cue: " + startTime[segmentCueIndex] + " - " + endTime[segmentCueIndex] + "  seg: " + startTimeSegment + " - " + endTimeSegment);
                        }
                        callback.onSegmentInAd(ds);
                    } else if (ds.containsAd()) {
                        callback.onSegmentNotInAd(ds);
                    }

                    // Account for section of video downloaded before or including the current Ad
                    while (endTime[segmentCueIndex]<=endTimeSegment)
                    {
                        // Stored so the next segment of this track resumes from this cue.
                        mapCueIndex.put(timeKeepKey,++segmentCueIndex);

                        // Stop before indexing past the last cue.
                        if (segmentCueIndex >= startTime.length)
                        {
                            break;
                        }
                        // A segment that overlaps several cues is reported as in-ad once per cue.
                        if (cueContainsSegment(startTime[segmentCueIndex], endTime[segmentCueIndex], startTimeSegment, endTimeSegment)) {
                            callback.onSegmentInAd(ds);
                        }
                    }
                }
            }
        }
    }

    public DAIProcessor()
    {
        parser = new DAIParser();
    }

    /**
     * Returns epoch milliseconds, or 0 when the text does not match the pattern.
     */
    private long parseValidUntil(DAIAdStream parsed) {
        if (Logger.shouldLog(3)) {
            Logger.d("Parsing valid until time :" + parsed.valid_until);
        }
        // Parse validUntil field
        long timeStamp = 0;
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            // Keep only the millisecond digits of the fractional seconds
            Date d = utcFormat.parse(parsed.valid_until.replaceFirst("(\\.\\d{3})\\d+", "$1"));
            timeStamp = d.getTime();
        } catch (ParseException e) {
            Logger.w("Could not parse time");
        }
        return timeStamp;
    }

    /**
     * Returns null when the parser yields no stream document.
     */
    public VirtuosoDAI parseDAIStream(BufferedSource source, String url)
    {
        DAIAdStream parsed = parser.parseDAIStream(source);
        VirtuosoDAI dai = null;
        if (parsed != null)
        {
            dai = createDai(parsed, url);
        }
        return dai;
    }

    /**
     * Matches the downloaded segments in timeline order against the cue points of the stream and
     * updates each segment's flag for whether it contains ad content.
     * @param vDAI  the dai object for the stream
     * @param vFile the segmented file object to which these segments belong
     * @param context a context for the operation
     */
    public void processManifestSegments(VirtuosoDAI vDAI, IEngVSegmentedFile vFile, final Context context ) {
        // With no cue points, segments are left untouched, so existing ad flags remain.
        if (vDAI.cuePoints.size() == 0)
        {
            if (Logger.shouldLog(3))
            {
                Logger.d("No cue points, skipping processing manifest segments");
            }
            return;
        }

        assignSegmentsToCues(vDAI.getCuePoints(), vFile.getDownloadSegments(context), new SegmentCallback() {
            @Override
            public void onSegmentInAd(IEngVirtuosoFileSegment segment) {
                segment.setContainsAd(true);
                segment.update(context, false);
            }

            @Override
            public void onSegmentNotInAd(IEngVirtuosoFileSegment segment) {
                segment.setContainsAd(false);
                segment.update(context, false);
            }
        });
    }

    /**
     * Returns every segment that overlaps a cue, in segment order. A segment appears once per cue
     * it overlaps.
     */
    public List<IEngVirtuosoFileSegment> processManifestSegmentsForCuePoints(List<IServerDAICuePoint> cuePoints,List<ISegment> downloadSegments)
    {
        final ArrayList<IEngVirtuosoFileSegment> result = new ArrayList<IEngVirtuosoFileSegment>();
        assignSegmentsToCues(cuePoints, downloadSegments, new SegmentCallback() {
            @Override
            public void onSegmentInAd(IEngVirtuosoFileSegment segment) {
                result.add(segment);
            }

            @Override
            public void onSegmentNotInAd(IEngVirtuosoFileSegment segment) {
            }
        });
        return result;
    }


    /**
     * Converts the stream document to milliseconds for durations and refresh time. For example,
     * content_duration 30.5 becomes 30500.
     */
    private VirtuosoDAI createDai(DAIAdStream parsed, String url)
    {
        // Now create virtuoso DAI objects

        VirtuosoDAI vD = new VirtuosoDAI();
        vD.streamId = parsed.stream_id;
        vD.url = url;
        vD.manifestUrl = parsed.hls_master_playlist;
        vD.contentDuration = (long)(1000.0f*parsed.content_duration);
        vD.totalDuration = (long)(1000.0f*parsed.total_duration);
        vD.verificationUrl = parsed.media_verification_url;
        vD.refreshTime = calculateValidUntil(parsed);
        // refresh at most one day ahead
        if (vD.refreshTime==0 || (vD.refreshTime-clock.time())>86400000L)
        {
            vD.refreshTime = clock.time() + 86400000L;
        }

        // create cue points
        for(DAIAdBreak cue:parsed.ad_breaks)
        {
            // This also serves as the running start for ads in this break. It advances by each
            // ad's duration, so unsignalled ads follow one another from the break start.
            float startSeconds = cue.start;
            float cuePointDuration = cue.duration;
            VirtuosoCuePoint cuePoint = new VirtuosoCuePoint(startSeconds,cuePointDuration);
            vD.cuePoints.add(cuePoint);

            // Now create ads

            // In some cases ads may not be signalled with there start times, if thats the case then the ad break start time
            // must be taken
            float adStartSeconds = 0;
            for(DAIAd ad:cue.ads)
            {
                if (TextUtils.isEmpty(ad.ad_id))
                {
                    // An ad without an id gets stream id, break type and sequence joined by
                    // underscores.
                    ad.ad_id = vD.streamId + "_" + cue.type + "_" + ad.seq;
                }
                adStartSeconds = ad.start;
                // A start of exactly 0 counts as unsignalled. For example, in a break at 120 s
                // with ads of 15 s and 30 s, both unsignalled, the ads start at 120 and 135.
                if (Float.compare(adStartSeconds,0.0f)==0)
                {
                    adStartSeconds = startSeconds;
                }
                VirtuosoServerAd vA = new VirtuosoServerAd(ad.ad_id,ad.seq,ad.ad_system,ad.title,ad.description,
                        url,parsed.hls_master_playlist,cue.type,
                        adStartSeconds,ad.duration);
                vA.updateModifyTime();
                vD.ads.add(vA);
                startSeconds+=ad.duration;
            }
        }


        /* Sort cue points according to start time, they may not be ordered that way from the manifest */
        Collections.sort(vD.cuePoints, new Comparator<VirtuosoCuePoint>() {
            public int compare(VirtuosoCuePoint cue1, VirtuosoCuePoint cue2) {
                return Float.compare(cue1.getStartTime(), cue2.getStartTime());
            }
        });

        return vD;
    }


    /**
     * Calculate the time at which this stream becomes invalid.  If no duration is specified
     * then the valid until date time will be returned.  If that cannot be parsed either
     * then 0 will be returned.
     * @param parsed the parsed stream document
     * @return  the calculated time
     */
    private long calculateValidUntil(DAIAdStream parsed)
    {
        long validUntil = 0;

        if (!TextUtils.isEmpty(parsed.valid_for)) {
            // Split string into individual sections using some regex magic
            String [] splitTime = parsed.valid_for.split("h|m|s");
            if (splitTime.length == 3) {
                for (int i = 0; i < splitTime.length; ++i) {
                    try {
                        // A part that fails to parse adds nothing. The product is int arithmetic
                        // and stays in range for up to 596 hours.
                        int v = Integer.parseInt(splitTime[i]);
                        // Multiply by this segtions unit value
                        validUntil += (v * unitSeconds[i] * 1000);
                    } catch (NumberFormatException e) {
                        Logger.w("Could not parse time from " + splitTime[i]);
                    }
                }

                // A total of 0, for example "0h0m0s", also falls back to valid_until.
                if (validUntil != 0) {
                    validUntil += clock.time();
                }
                else
                {
                    validUntil = parseValidUntil(parsed);
                }
            } else {
                // Have to use valid_until here
                validUntil = parseValidUntil(parsed);
            }
        } else {
            // Have to use valid_until here
            validUntil = parseValidUntil(parsed);
        }

        return validUntil;
    }


    /**
     * Overlap test on half-open intervals, where touching ends do not count. For example, with a
     * cue of 10-20, a segment of 20-24 is outside and a segment of 8-12 is inside.
     */
    public boolean cueContainsSegment(long cueStart, long cueEnd, long segStart,long segEnd)
    {
        return ((segStart >= cueStart) && (segStart < cueEnd))
                || ((cueStart >= segStart) && (cueStart < segEnd));
    }

}
