/*
 * Parses the root MPD element of a DASH manifest into a list of periods plus generic child
 * elements, fills in missing period durations and the total duration, and then narrows the
 * manifest down to the streams that will be downloaded. parse walks an XmlPullParser until the
 * closing MPD tag and builds the object. convert trims each period's adaptation sets in place.
 * convertFastPlayManifest builds a second object that shares the same period objects and reshapes
 * only the first period. Both conversions consult the parse manager for codec, language and
 * resolution policy, so setParseManager must be called before either of them.
 */
package com.briridor.dash.mpd;

import android.text.TextUtils;

import com.briridor.common.utility.Logger;
import com.briridor.exoplayer.com.google.android.exoplayer2.util.UriUtil;
import com.briridor.virtuososdk.client.IDASHManifestRenditionSelector;
import com.briridor.virtuososdk.client.IDASHManifestRenditionSelector.IDASHVideoRendition;
import com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings;
import com.briridor.virtuososdk.internal.interfaces.mpd.IMpdManifest;
import com.briridor.virtuososdk.manifestparsing.DASHManifestTrackDetail;
import com.briridor.virtuososdk.manifestparsing.ManifestIOException;
import com.briridor.virtuososdk.manifestparsing.IManifestParseManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Organises all parsed information for a DASH manifest and transforms the
 * manifest prior to its use by the Virtuoso code.
 * Adaptation set types used here: 2 is video, 3 is audio, 5 is text.
 */
public class VirtuosoMediaPresentationDescription extends ElementTree implements IMpdManifest {
    
    /**
     * Used both as this element's name and as the end tag that stops the parse loop.
     */
    public static final String MPD_TAG = "MPD";
    
    /**
     * Starts as the contentId given to parse and is replaced by the result of the first top-level
     * BaseURL; addBaseUrlIfMissing derives its inserted element from this value.
     */
    public String baseUrl;
    /**
     * The contentId passed to parse, kept even when baseUrl is replaced by a BaseURL element.
     */
    public final String originalUrl;
    /**
     * Taken from mediaPresentationDuration, or derived in parse from period timing when that
     * attribute is absent.
     */
    public final long presentationDuration;
    /**
     * Periods in document order; convert and convertFastPlayManifest replace the contents of their
     * adaptation set lists in place.
     */
    public final List<VirtuosoPeriod> periods;
    /**
     * Written by convert for each period from the first audio set left after grouping, so after
     * several periods it holds the last period's value.
     */
    public int selectedAudioBitrate;
    public int selectedVideoBitrate;
    /**
     * Stays -1 until convert records a video set; the value is copied from that set's width, which
     * is only overwritten when the chosen representation has positive dimensions.
     */
    public int selectedVideoWidth = -1;
    public int selectedVideoHeight = -1;

    /**
     * Supplies the codec, language and resolution policy to both conversion methods, which call it
     * without a null check, so it has to be set first.
     */
    private IManifestParseManager parseManager = null;
    
    /**
     * The lists are stored as given rather than copied, so later changes made by the caller or by
     * the conversions are shared.
     */
    VirtuosoMediaPresentationDescription(String attributes, String text, long presentationDuration, String baseUrl, String originalUrl,
            List<ElementTree> children, List<VirtuosoPeriod> periods) {
        super(MPD_TAG, attributes, attributes, text, children);
        this.baseUrl = baseUrl;
        this.periods = periods;
        this.originalUrl = originalUrl;
        this.presentationDuration = presentationDuration;
    }
    
    /**
     * Expects xpp to sit on the MPD start tag, because attributes are read from the current event
     * before the loop advances. It throws ParserException with a numeric code when periods or
     * durations cannot be resolved, and wraps any other IO error into a ManifestIOException.
     */
    public static VirtuosoMediaPresentationDescription parse(XmlPullParser xpp, String contentId, IInternalMimeTypeSettings settings) 
            throws XmlPullParserException, ParserException, ManifestIOException {
        String attributes = Element.parseAttributes(xpp);
        // -1 marks a missing mediaPresentationDuration and drives the derivation steps after the
        // loop.
        long presentationDuration = ParserUtil.parseDuration(xpp, "mediaPresentationDuration", -1);
        boolean dynamic = "dynamic".equals(xpp.getAttributeValue(null, "type"));
        // For a static manifest the first period starts at 0; for a dynamic one the start is
        // passed to VirtuosoPeriod.parse as -1, meaning unknown.
        long start = dynamic ? -1 : 0;
        List<VirtuosoPeriod> periods = new ArrayList<VirtuosoPeriod>();
        List<ElementTree> children = new ArrayList<ElementTree>();
        // Only the first top-level BaseURL is used; later BaseURL start tags are neither parsed
        // nor kept as children.
        boolean seenTopLevelBaseUrl = false;
        String baseUrl = contentId;
        String text = null;
        // Index of the first period whose end could not be computed; it stays -1 when every period
        // had a duration.
        int firstPeriodWithoutDuration = -1;
        try {
            // The loop advances before it tests, so the MPD start tag itself is not handled again,
            // and it stops on the matching MPD end tag.
            do {
                xpp.next();
                if (ParserUtil.isStartTag(xpp, "BaseURL")) {
                    if (!seenTopLevelBaseUrl) {
                        baseUrl = parseBaseUrl(xpp, baseUrl, children);
                        seenTopLevelBaseUrl = true;
                    }
                } else if (ParserUtil.isStartTag(xpp, "Period")) {
                    VirtuosoPeriod period = VirtuosoPeriod.parse(xpp, baseUrl, start, settings);
                    // The next period's default start is this period's end. For example, start 0
                    // with duration 30000 gives 30000; an unknown duration passes on -1 instead.
                    start = period.duration == -1 ? -1 : (period.start + period.duration);
                    if (start == -1 && firstPeriodWithoutDuration < 0) {
                        firstPeriodWithoutDuration = periods.size();
                    }
                    
                    periods.add(period);
                } else if (ParserUtil.isTextTag(xpp)) {
                    // Only the last text event seen at this level is kept.
                    text = xpp.getText();
                } else if (ParserUtil.isStartTag(xpp)) {
                    // Any other element is kept as a generic ElementTree child so it can be
                    // written back out unchanged.
                    children.add(parseElementTree(xpp));
                } 
            } while (!ParserUtil.isEndTag(xpp, MPD_TAG));
            
            if (periods.isEmpty()) {
                // A manifest with no Period element is rejected with code 703.
                throw new ParserException("No periods found.", 703, "VirtuosoMediaPresentationDescription");
            }
            
            // Durations are only filled in when at least one period lacks one.
            if (firstPeriodWithoutDuration >= 0) {
                if (periods.size() == 1) {
                    if (presentationDuration != -1) {
                        // A lone period without a duration takes the whole presentation duration;
                        // if that is also missing, code 711 is thrown.
                        periods.get(0).duration = presentationDuration;
                    } else {
                        throw new ParserException("Unable to determine start of period " + firstPeriodWithoutDuration, 711, "VirtuosoMediaPresentationDescription");
                    }
                } else {
                    // Running sum of the durations resolved so far, used to give the final period
                    // whatever remains of the presentation duration.
                    long periodDurationTotal = 0;
                    for (int i = 0; i < periods.size(); ++i) {
                        VirtuosoPeriod period = periods.get(i);
                        if (period.duration == -1) {
                            int nextPeriodIndex = i + 1;
                            if (nextPeriodIndex < periods.size()) {
                                long nextStart = periods.get(nextPeriodIndex).start;
                                if (nextStart == -1) {
                                    throw new ParserException("Unable to determine start of period " + Integer.toString(nextPeriodIndex), 722, "VirtuosoMediaPresentationDescription");
                                }
                                // A missing duration becomes the gap to the next period's start.
                                // For example, starts of 30000 and 50000 give 20000.
                                period.duration = nextStart - period.start;
                                // A zero or negative gap, from equal or descending starts, is
                                // rejected with code 727.
                                if (period.duration <= 0) {
                                    throw new ParserException("Unable to determine duration of period " + Integer.toString(i), 727, "VirtuosoMediaPresentationDescription");
                                }
                            } else if (presentationDuration == -1) {
                                throw new ParserException("Unable to determine duration of period, total duration not set " + Integer.toString(i), 732, "VirtuosoMediaPresentationDescription");
                            } else {
                                // The last period gets the remainder. For example, a total of
                                // 100000 with earlier periods summing to 30000 leaves 70000.
                                period.duration = presentationDuration - periodDurationTotal;
                            }
                        }
                        // Filled-in durations are added too, so the remainder for the last period
                        // counts every earlier period.
                        periodDurationTotal += period.duration;
                    }
                }
            }
            
            // The total is derived only when the manifest omitted it.
            if (presentationDuration == -1) {
                if (periods.size() == 1) {
                    if (periods.get(0).duration == -1) {
                        throw new ParserException("Unable to determine duration of manifest", 747, "VirtuosoMediaPresentationDescription");
                    }
                    presentationDuration = periods.get(0).duration;
                } else {
                    VirtuosoPeriod lastPeriod = periods.get(periods.size() - 1);
                    // With several periods the total runs from the first start to the end of the
                    // last period. For example, starts 0 and 60000 with a last duration of 40000
                    // give 100000.
                    presentationDuration = lastPeriod.start - periods.get(0).start + lastPeriod.duration;
                }
            }
        } catch (IOException ioe) {
            // A ManifestIOException is rethrown unchanged so its own code survives.
            if (ioe instanceof ManifestIOException) {
                throw ((ManifestIOException) ioe);
            }
            // Any other IO error becomes code 751, keeping the original message when there is one
            // and copying the original stack trace.
            ManifestIOException ie = new ManifestIOException(ioe.getMessage() != null ? ioe.getMessage() : "Failed to parse next element with IO error", "", 751, "VirtuosoMediaPresentationDescription");
            ie.setStackTrace(ioe.getStackTrace());
            throw ie;
        }
        // contentId becomes originalUrl and also remains baseUrl when no BaseURL element was
        // found.
        return new VirtuosoMediaPresentationDescription(attributes, text, presentationDuration, baseUrl, contentId, children, periods);
    }
    
    /**
     * Adds a BaseUrl element to the MPD manifest if one is not provided.
     */
    public void addBaseUrlIfMissing() 
    {
        // Nothing is added when baseUrl is null or when a child already has the name BaseURL.
        if (baseUrl != null) 
        {
            if (children != null && children.size() > 0) 
            {
                for (ElementTree child: children) 
                {
                    // note instance equality
                    if (child.name == "BaseURL")
                    {
                        return;
                    }
                }
            }
            
            // A new list is built and then stored as unmodifiable, so the previous children list
            // itself is not edited.
            List<ElementTree> modifiedChildren = new ArrayList<ElementTree>(children);
            
            int index = baseUrl.lastIndexOf('/');
            // When there is no slash, the cut falls at the position that UriUtil.getUriIndices
            // reports at index 1.
            index =  index == -1 ? UriUtil.getUriIndices(baseUrl)[1] : index+1;
            // Inserted at position 0 so the BaseURL comes before every other generic child.
            modifiedChildren.add(0, new ElementTree("BaseURL", null, null, baseUrl.substring(0,index), null));
            children = Collections.unmodifiableList(modifiedChildren);
        }
    }

    /**
     * This method is used to perform the transformation of the provided manifest into one which is ready for use by
     * the Virtuoso implementation.
     * 
     * @param videoBitrate preferred video bitrate
     * @param audioBitrate preferred audio bitrate
     * @param resolutionList A set of string identifiers identifying resolution filtering (optional)
     * @param selector This can be used to plugin a selection algorithm for working with the down load representations (optional)
     * @return this {@link VirtuosoMediaPresentationDescription} object, transformed
     * @throws ParserException if a period has no valid streams after the conversion
     */
    public final VirtuosoMediaPresentationDescription convert(long videoBitrate, long audioBitrate, 
            Set<String> resolutionList, IDASHManifestRenditionSelector selector) throws ParserException {
        // An empty or null set turns resolution filtering off.
        boolean resolutionFiltering = resolutionList != null && resolutionList.size() > 0;
        // These flags add up across all periods and are only reported through the ParserException
        // at the end of the period loop.
        boolean rejectedResolutionFiltering = false;
        boolean rejectedCodec = false;
        boolean videoFound = false;
        boolean contentFound = false;
        // For each period the code picks video first, then filters audio, text and other sets,
        // then reduces audio to one set per language, records the selections and finally checks
        // that something usable is left.
        for (VirtuosoPeriod period : periods) {
            List<VirtuosoAdaptationSet> newAdaptationSets = new ArrayList<VirtuosoAdaptationSet>();
            List<VirtuosoAdaptationSet> videoAdaptationSets = new ArrayList<VirtuosoAdaptationSet>();
            // Video sets come back only through newAdaptationSets, so any video set not chosen
            // below is dropped from the period.
            for (VirtuosoAdaptationSet as : period.adaptationSets) 
            {
                if (as.type == 2) 
                {
                    videoAdaptationSets.add(as);
                }
            }
            
            // Becomes true when some video set has at least one representation before filtering;
            // the final check then demands that a video set survive.
            boolean hasVideo = false;
            if (!videoAdaptationSets.isEmpty()) 
            {
                // if a renditions selector is provided then we use that
                if (selector != null)
                {
                    // build array of available list of renditions
                    ArrayList<IDASHVideoRendition> detail = new ArrayList<IDASHVideoRendition>();
                    // asIndex and qIndex are positions within videoAdaptationSets and within each
                    // set's representations, so a returned rendition maps back to its source. For
                    // example, the third representation of the second video set is recorded as (1,
                    // 2).
                    int asIndex = 0;
                    for (VirtuosoAdaptationSet as : videoAdaptationSets)
                    {
                        int qIndex = 0;
                        for (VirtuosoRepresentation q : as.representations)
                        {
                            IDASHVideoRendition rendition = new DASHManifestTrackDetail(asIndex, qIndex, q.width, q.height
                                    , q.bandwidth, q.frameRate, q.codec, q.mimeType, q.sar);
                            detail.add(rendition);
                            qIndex++;
                        }
                        // the period has video if any adaptation set has renditions
                        if (qIndex > 0)
                        {
                            hasVideo = true;
                        }
                        asIndex++;
                    }
                    // select the renditions
                    IDASHVideoRendition result = selector.selectRendition(null, detail);
                    if (result == null)
                    {
                        if (Logger.shouldLog(4)) Logger.i("Null result from manifest track selector. Not adding any items from adaptation set");
                    } else {
                        try {
                            // extracted selected track
                            int adapation_set_index = ((DASHManifestTrackDetail)result).getASIndex();
                            int quality_index = ((DASHManifestTrackDetail)result).getIndex();
                            VirtuosoAdaptationSet adaptation_set = videoAdaptationSets.get(adapation_set_index);
                            VirtuosoRepresentation quality = adaptation_set.representations.get(quality_index);
                            adaptation_set.selectedBitrate = quality.bandwidth;
                            // retainAll with a single-element list reduces the set to the chosen
                            // representation.
                            adaptation_set.representations.retainAll(Collections.singletonList(quality));
                            if (quality.width > 0 && quality.height > 0) 
                            {
                                adaptation_set.width = quality.width;
                                adaptation_set.height = quality.height;
                            }
                            newAdaptationSets.add(adaptation_set);

                        } catch (IndexOutOfBoundsException e) {
                            Logger.i("Invalid result from manifest track selector. Not adding any items from adaptation set");
                        }
                    }
                } else {
                    // no selector so use default options to select the best possible quality for each adaption set
                    for (VirtuosoAdaptationSet as : videoAdaptationSets) 
                    {
                        // the period has video if any adaptation set has representations
                        if (as.representations.size() > 0) {
                            hasVideo = true;
                        }
                        VirtuosoRepresentation bestContentBelowMax = null;
                        VirtuosoRepresentation bestContentAboveMax = null;
                        VirtuosoRepresentation videoMaxRepresentation = null;
                        for (VirtuosoRepresentation representation : as.representations) 
                        {
                            // A disallowed codec removes the representation from consideration and
                            // is remembered for the error report.
                            if (!parseManager.isVideoCodecAllowed(representation.codec))
                            {
                                rejectedCodec = true;
                                continue;
                            }
                            
                            String res = null;
                            if (representation.width > 0 && representation.height > 0) 
                            {
                                // The resolution key has the form "1280x720"; when filtering is
                                // on, a representation without positive dimensions has no key and
                                // is skipped.
                                res = String.format(Locale.US, "%dx%d", representation.width, representation.height);
                            }
                            // if resolution filtering is in operation but this representation doesn't match then skip it
                            if (resolutionFiltering && (res == null || !(parseManager.isResolutionAllowed(res, resolutionList))))
                            {
                                // contentFound is set even for resolution-rejected content, so the
                                // error can tell filtered-out content apart from no content at
                                // all.
                                contentFound = true;
                                rejectedResolutionFiltering = true;
                                continue;
                            }
                            videoFound = true;
                            contentFound = true;
                            // An exact bitrate match ends the search at once.
                            if (videoBitrate == representation.bandwidth) 
                            {
                                videoMaxRepresentation = representation;
                                break;
                            } else {
                                long bitRate = representation.bandwidth;
                                
                                // Despite its name, this tracks the lowest bandwidth seen,
                                // whatever the target.
                                if (bestContentAboveMax == null || bitRate < bestContentAboveMax.bandwidth) 
                                {
                                    bestContentAboveMax = representation;
                                }
                                
                                // Highest bandwidth strictly below the target.
                                if ((bestContentBelowMax == null || bitRate > bestContentBelowMax.bandwidth) && bitRate < videoBitrate) 
                                {
                                    bestContentBelowMax = representation;
                                }
                            }
                        }

                        // Preference order: exact match, then highest below the target, then
                        // lowest overall. For example, with 500k, 1M and 3M and a target of 2M, 1M
                        // is chosen; with a target of 300k, 500k is chosen.
                        videoMaxRepresentation = videoMaxRepresentation == null ? bestContentBelowMax : videoMaxRepresentation;
                        videoMaxRepresentation = videoMaxRepresentation == null ? bestContentAboveMax : videoMaxRepresentation;
                        if (videoMaxRepresentation != null) 
                        {
                            as.selectedBitrate = videoMaxRepresentation.bandwidth;
                            as.representations.retainAll(Arrays.asList(new VirtuosoRepresentation[]{videoMaxRepresentation}));
                            if (videoMaxRepresentation.width > 0 && videoMaxRepresentation.height > 0) 
                            {
                                as.width = videoMaxRepresentation.width;
                                as.height = videoMaxRepresentation.height;
                            }
                        } else {
                            // With no eligible representation the list is emptied, and the check
                            // below then leaves the set out.
                            as.representations.retainAll(new ArrayList<VirtuosoRepresentation>());
                        }

                        if (as.representations != null && as.representations.size() > 0) 
                        {
                            newAdaptationSets.add(as);
                        }
                    }
                    
                    // keep only the video adaptation set whose representation is closest to the preferred bitrate
                    if (newAdaptationSets.size() > 1) 
                    {
                        // At this point newAdaptationSets holds only video sets, each reduced to a
                        // single representation.
                        Logger.i("Reducing " + newAdaptationSets.size() + " available video adaptation sets.");
                        VirtuosoRepresentation bestContentBelowMax = null;
                        VirtuosoRepresentation bestContentAboveMax = null;
                        VirtuosoRepresentation videoMaxRepresentation = null;
                        VirtuosoAdaptationSet videoMaxAdapationSet = null;
                        VirtuosoAdaptationSet bestAdapationSetAboveMax = null;
                        VirtuosoAdaptationSet bestAdapationSetBelowMax = null;
                        for (VirtuosoAdaptationSet as : newAdaptationSets) 
                        {
                            // Each set here has exactly one representation, because only non-empty
                            // sets were added above.
                            VirtuosoRepresentation representation = as.representations.get(0);
                            if (videoBitrate == representation.bandwidth) 
                            {
                                videoMaxAdapationSet = as;
                                videoMaxRepresentation = representation;
                                break;
                            } else {
                                // Every set here is a video set, so this always resolves to
                                // videoBitrate.
                                long maxBitrate = as.type == 3 ? audioBitrate : videoBitrate;
                                
                                if (bestContentAboveMax == null || representation.bandwidth < bestContentAboveMax.bandwidth) 
                                {
                                    bestAdapationSetAboveMax = as;
                                    
                                    bestContentAboveMax = representation;
                                }
                                
                                if ((bestContentBelowMax == null || representation.bandwidth > bestContentBelowMax.bandwidth) &&
                                        representation.bandwidth < maxBitrate) 
                                {
                                    bestAdapationSetBelowMax = as;
                                    bestContentBelowMax = representation;
                                }
                            }
                        }
                        // The same exact, below-target, then lowest-overall order is applied
                        // across sets, choosing a whole adaptation set.
                        videoMaxRepresentation = videoMaxRepresentation == null ? bestContentBelowMax : videoMaxRepresentation;
                        videoMaxAdapationSet = videoMaxAdapationSet == null ? bestAdapationSetBelowMax : videoMaxAdapationSet;
                        
                        videoMaxRepresentation = videoMaxRepresentation == null ? bestContentAboveMax : videoMaxRepresentation;
                        videoMaxAdapationSet = videoMaxAdapationSet == null ? bestAdapationSetAboveMax : videoMaxAdapationSet;
                        
                        if (videoMaxAdapationSet != null) 
                        {
                            // Only the chosen video set stays in the period.
                            newAdaptationSets.retainAll(Collections.singletonList(videoMaxAdapationSet));
                        } else {
                            newAdaptationSets.clear();
                        }
                    }
                }
            }
            
            boolean hasAudio = false;
            // Video sets were settled above; this pass handles audio, text and any other type.
            for (VirtuosoAdaptationSet as : period.adaptationSets) 
            {
                if (as.type == 2) 
                {
                    continue;
                }
                if (as.type == 3) 
                {
                    // if we have an audio adaption set but it is empty then this implies it isn't valid so it is effectively
                    // non-existent rather then disallowed
                    if (!as.representations.isEmpty()) {
                        // hasAudio is set before the language check, so a period whose non-empty
                        // audio sets are all excluded by language still reaches the error below.
                        hasAudio = true;
                    }
                    // A set without a language passes here; a set with a language must be allowed,
                    // with the flag false as used for audio.
                    if (!TextUtils.isEmpty(as.language) && !(parseManager.isLanguageAllowed(as.language, false))) 
                    {
                        continue;
                    }
                    VirtuosoRepresentation bestContentBelowMax = null;
                    VirtuosoRepresentation bestContentAboveMax = null;
                    VirtuosoRepresentation audioMaxRepresentation = null;
                    for (VirtuosoRepresentation representation : as.representations) 
                    {
                        if (!parseManager.isAudioCodecAllowed(representation.codec))
                        {
                            rejectedCodec = true;
                            continue;
                        }
                        // contentFound is set once the codec passes, even if the representation's
                        // language is then refused.
                        contentFound = true;
                        if (!(parseManager.isLanguageAllowed(representation.language, false)))
                        {
                            continue;
                        }
                        // Same preference order as for video: exact match, then highest below
                        // audioBitrate, then the lowest bandwidth seen.
                        if (audioBitrate == representation.bandwidth) 
                        {
                            audioMaxRepresentation = representation;
                            break;
                        } else {
                            // we now know that the audio track is appropriate for the level so okay to compare it with audio bitrate
                            if (bestContentAboveMax == null || representation.bandwidth < bestContentAboveMax.bandwidth) 
                            {
                                bestContentAboveMax = representation;
                            }
                            
                            if ((bestContentBelowMax == null || representation.bandwidth > bestContentBelowMax.bandwidth) &&
                                    representation.bandwidth < audioBitrate) 
                            {
                                bestContentBelowMax = representation;
                            }
                        }
                    }

                    audioMaxRepresentation = audioMaxRepresentation == null ? bestContentBelowMax : audioMaxRepresentation;
                    audioMaxRepresentation = audioMaxRepresentation == null ? bestContentAboveMax : audioMaxRepresentation;
                    
                    if (audioMaxRepresentation != null) 
                    {
                        as.selectedBitrate = audioMaxRepresentation.bandwidth;
                        // The audio set keeps only its chosen representation.
                        as.representations.retainAll(Collections.singletonList(audioMaxRepresentation));
                        if (audioMaxRepresentation.width > 0 && audioMaxRepresentation.height > 0) 
                        {
                            as.width = audioMaxRepresentation.width;
                            as.height = audioMaxRepresentation.height;
                        }
                    } else {
                        // Nothing eligible empties the set, and the size check below then leaves
                        // it out.
                        as.representations.retainAll(new ArrayList<VirtuosoRepresentation>());
                    }

                    if (as.representations != null && as.representations.size() > 0) 
                    {
                        newAdaptationSets.add(as);
                    }
                    continue;
                }
                // include select accessibility sets rather than deleting altogether 
                if (as.type == 5) 
                {
                    // A text set with its own language is kept whole or dropped whole, using the
                    // flag true; without one, each representation is checked separately.
                    if (!TextUtils.isEmpty(as.language)) 
                    {
                        if (parseManager.isLanguageAllowed(as.language, true))
                        {
                            newAdaptationSets.add(as);
                        }
                    } else {
                        final List<VirtuosoRepresentation> representationList = new ArrayList<VirtuosoRepresentation>();
                        for (VirtuosoRepresentation accessibilityRepresentation : as.representations) 
                        {
                            if(parseManager.isLanguageAllowed(accessibilityRepresentation.language, true))
                            {
                                representationList.add(accessibilityRepresentation);
                            }
                        }
                        as.representations.retainAll(representationList);
                        // A text set is dropped when none of its representations has an allowed
                        // language.
                        if (!as.representations.isEmpty()) newAdaptationSets.add(as);
                    }
                    continue;
                }
                
                // Sets of any other type are kept untouched.
                newAdaptationSets.add(as);
            }
            
            {
                // Audio sets are grouped by language, with a null language grouped under
                // "default", so each language can be reduced to a single set.
                HashMap<String, AdaptationSetGroup> audioGroups = new HashMap<String, AdaptationSetGroup>();
                ArrayList<VirtuosoAdaptationSet> reducedAdaptationSets = new ArrayList<VirtuosoAdaptationSet>();
                for (VirtuosoAdaptationSet as : newAdaptationSets) 
                {
                    if (as.type == 3)
                    {
                        String language = as.language;
                        if (language ==  null) 
                        {
                            language = "default";
                        }
                        AdaptationSetGroup group = audioGroups.get(language);
                        if (group == null) 
                        {
                            // Every group aims at the same audio bitrate target.
                            group = new AdaptationSetGroup(language, audioBitrate);
                        }
                        group.add(as);
                        audioGroups.put(language, group);
                    } else {
                        // Every non-audio set keeps its relative order.
                        reducedAdaptationSets.add(as);
                    }
                }
                
                for (AdaptationSetGroup group : audioGroups.values()) 
                {
                    // A null result means the group's sets are not interchangeable, so all of them
                    // are kept.
                    VirtuosoAdaptationSet result = group.selectClosestSet();
                    if (result != null)
                    {
                        // Chosen audio sets go to the front, so they come before video and text;
                        // their order across languages follows HashMap iteration.
                        reducedAdaptationSets.add(0, result);
                    } else {
                        reducedAdaptationSets.addAll(group.adaptationSets);
                    }
                }
                
                // The period's own list is cleared and refilled, so callers holding this period
                // see the change.
                period.adaptationSets.clear();
                period.adaptationSets.addAll(reducedAdaptationSets);
            }
            
            // Only the first audio set and the first video set in the new order supply the
            // recorded selections.
            boolean hasAudioAdaptationSetSelected = false;
            boolean hasVideoAdaptationSetSelected = false;
            for (VirtuosoAdaptationSet as : period.adaptationSets) 
            {
                if (!hasAudioAdaptationSetSelected) 
                {
                    if (as.type == 3) 
                    {
                        selectedAudioBitrate = as.selectedBitrate;
                        hasAudioAdaptationSetSelected = true;
                    }
                }
                if (!hasVideoAdaptationSetSelected) 
                {
                    if (as.type == 2) 
                    {
                        selectedVideoBitrate = as.selectedBitrate;
                        selectedVideoWidth = as.width;
                        selectedVideoHeight = as.height;
                        hasVideoAdaptationSetSelected = true;
                    }
                }
                
                if (hasAudioAdaptationSetSelected && hasVideoAdaptationSetSelected)
                {
                    break;
                }
            }
            
            // A period that had non-empty audio or video but kept none fails with code 553; a
            // period that never had either does not fail.
            if ((!hasAudioAdaptationSetSelected && hasAudio) || (!hasVideoAdaptationSetSelected && hasVideo)) 
            {
                throw new ParserException("No valid streams for period with base url: " + period.baseUrl, contentFound, rejectedCodec, videoFound, rejectedResolutionFiltering, 553, "VirtuosoMediaPresentationDescription");
            }
        }
        // The same instance is returned, already changed in place.
        return this;
    }
    
    /**
     * This method is used to perform the transformation of the provided manifest into one which is 'fast' enough for Virtuoso requirements
     * 
     * @param videoBitrate video bitrate
     * @param audioBitrate audio bitrate
     * @param resolutionList a policy defining acceptable video resolutions (optional)
     * @return a new {@link VirtuosoMediaPresentationDescription} object transformed from the provided manifest
     * @throws ParserException if the first period has no valid audio or video streams after the conversion
     */
    public final VirtuosoMediaPresentationDescription convertFastPlayManifest(long videoBitrate, long audioBitrate, Set<String> resolutionList) throws ParserException {
        // An empty or null set turns resolution filtering off.
        boolean hasResolutionFilter = resolutionList != null && resolutionList.size() > 0;
        boolean rejectedCodec = false;
        boolean contentFound = false;
        boolean videoFound = false;
        boolean rejectedResolutionFiltering = false;
        // The new object gets its own period list, but it shares attributes, children and the
        // period objects, so the first period's changes below are also visible through this
        // instance.
        VirtuosoMediaPresentationDescription mpd = new VirtuosoMediaPresentationDescription(attributes, text, presentationDuration, baseUrl, originalUrl, children, new ArrayList<>());
        mpd.periods.addAll(periods);     
        // Only the first period is reshaped; any later periods are carried over as they are.
        VirtuosoPeriod period = mpd.periods.get(0);

        List<VirtuosoAdaptationSet> modifiedSets = new ArrayList<VirtuosoAdaptationSet>();
        for (VirtuosoAdaptationSet as : period.adaptationSets) 
        {
            // remove disallowed audio languages
            if (as.type == 3 && !(TextUtils.isEmpty(as.language) || parseManager.isLanguageAllowed(as.language, false))) 
            {
                continue;
            }

            List<VirtuosoRepresentation> selectedRepresentations = new ArrayList<VirtuosoRepresentation>();
            boolean accessibilityMode = false;
            // Audio and video share one selection routine, which keeps up to three representations
            // per set.
            switch (as.type) {
                case 3:
                case 2:
                {
                VirtuosoRepresentation bestContentBelowMax = null;
                VirtuosoRepresentation bestContentAboveMax = null;
                VirtuosoRepresentation downloadMax = null;
                VirtuosoRepresentation preferredDownloadMax = null;
                VirtuosoRepresentation lowestBitRateTrack = null;
                
                for (VirtuosoRepresentation representation : as.representations) 
                {
                    boolean selectMe = true;
                    if (as.type == 3)
                    {
                        if (!parseManager.isAudioCodecAllowed(representation.codec))
                        {
                            rejectedCodec = true;
                            continue;
                        }
                        // A representation with a refused language still counts toward
                        // contentFound but is never selected.
                        if (!(parseManager.isLanguageAllowed(representation.language, false)))
                        {
                            selectMe = false;
                        }
                    }
                    else {
                        if (!parseManager.isVideoCodecAllowed(representation.codec))
                        {
                            rejectedCodec = true;
                            continue;
                        }
                        
                        String res = null;
                        if (representation.width > 0 && representation.height > 0) 
                        {
                            res = String.format(Locale.US, "%dx%d", representation.width, representation.height);
                        }
                        if (hasResolutionFilter && (res == null || !(parseManager.isResolutionAllowed(res, resolutionList))))
                        {
                            contentFound = true;
                            rejectedResolutionFiltering = true;
                            continue;
                        } else {
                            videoFound = true;
                        }
                    }
                    contentFound = true;
                    // Only representations still marked selectable feed the candidates below.
                    if (selectMe)
                    {
                        // the priority is the user preferred bit rate so this selection takes precedence
                        if ((3 == as.type && audioBitrate == representation.bandwidth) ||
                                (2 == as.type && videoBitrate == representation.bandwidth)) 
                        {
                            preferredDownloadMax = representation;
                        }

                        // lowest bit rate above the target
                        long maxBitrate = as.type == 3 ? audioBitrate : videoBitrate;
                        if (bestContentAboveMax == null || (representation.bandwidth < bestContentAboveMax.bandwidth &&
                                representation.bandwidth > maxBitrate))
                        {
                            bestContentAboveMax = representation;
                        }

                        // highest bit rate below the target
                        if ((bestContentBelowMax == null || representation.bandwidth > bestContentBelowMax.bandwidth) && 
                                representation.bandwidth < maxBitrate)
                        {
                            bestContentBelowMax = representation;
                        }

                        // use the highest bit rate representation even if it is greater than user preference
                        if (downloadMax == null || representation.bandwidth > downloadMax.bandwidth)
                        {
                            downloadMax = representation;
                        }

                        // lowest bit rate representation
                        if (lowestBitRateTrack == null || representation.bandwidth < lowestBitRateTrack.bandwidth)
                        {
                            lowestBitRateTrack = representation;
                        }
                    }
                }

                // without an exact match the highest bit rate is preferred
                preferredDownloadMax = preferredDownloadMax == null ? downloadMax : preferredDownloadMax;
                // The kept list is the preferred representation, then the highest, then the
                // lowest, with duplicates removed. For example, 500k, 1M and 3M with a target of
                // 1M give [1M, 3M, 500k]; with a target of 2M they give [3M, 500k].
                if (downloadMax != null)
                {
                    selectedRepresentations.add(preferredDownloadMax);
                    
                    // make sure download max isn't the same as preferred
                    if (!downloadMax.equals(preferredDownloadMax)) 
                    {
                        selectedRepresentations.add(downloadMax);
                    }
                    
                    // make sure low max isn't the same as preferred
                    if (!lowestBitRateTrack.equals(preferredDownloadMax))
                    {
                        // make sure the low bitrate content isn't equal to the download max
                        if (!downloadMax.equals(lowestBitRateTrack))
                        {
                            selectedRepresentations.add(lowestBitRateTrack);
                        }
                    }
                }
                break;
            }
            // A text set with an allowed language is kept whole by accessibility mode; a text set
            // with a refused language ends up with no selected representations and is dropped.
            case 5:
                if (!TextUtils.isEmpty(as.language)) 
                {
                    if (parseManager.isLanguageAllowed(as.language, true))
                    {
                        accessibilityMode = true;
                        break;
                    }
                } else {
                    for (VirtuosoRepresentation accessibilityRepresentation : as.representations) 
                    {
                        if(parseManager.isLanguageAllowed(accessibilityRepresentation.language, true))
                        {
                            selectedRepresentations.add(accessibilityRepresentation);
                        }
                    }
                }
                break;
            default:
                // Sets of any other type keep all their representations.
                selectedRepresentations.addAll(as.representations);
                break;
            }
            
            // In accessibility mode the representation list is left as it is, and the set is kept
            // even when that list is empty.
            if (!accessibilityMode) 
            {
                as.representations.clear();
                as.representations.addAll(selectedRepresentations);
            }
            if (as.representations != null && (as.representations.size() > 0 || accessibilityMode)) 
            {
                modifiedSets.add(as);
            }
        }
        
        // The first period's list is cleared and refilled in place.
        period.adaptationSets.clear();
        period.adaptationSets.addAll(modifiedSets);
        
        boolean foundAudio = false;
        boolean foundVideo = false;
        for (VirtuosoAdaptationSet set : period.adaptationSets)
        {
            if (!foundAudio) 
            {
                if (set.type == 3) 
                {
                    foundAudio = true;
                }
            }
            if (!foundVideo) 
            {
                if (set.type == 2) 
                {
                    foundVideo = true;
                }
            }
            if (foundAudio && foundVideo) 
            {
                break;
            }
        }
        
        // Unlike convert, this requires both an audio set and a video set in the first period, and
        // fails with code 307 otherwise.
        if (!foundAudio || !foundVideo) 
        {
            throw new ParserException("No valid streams for period with base url: " + period.baseUrl, contentFound,rejectedCodec, videoFound, rejectedResolutionFiltering, 307, "VirtuosoMediaPresentationDescription");
        }
        // Returns the new object, not this one.
        return mpd;
    }
    
    /**
     * Must be called before convert or convertFastPlayManifest.
     */
    public void setParseManager(IManifestParseManager parseManager)
    {
        this.parseManager = parseManager;
    }
    
    /**
     * Holds the audio adaptation sets that share one language and picks one of them when they
     * differ only in their ContentProtection children.
     */
    static class AdaptationSetGroup 
    {
        public final String language;
        public final long targetBitrate;
        
        private ArrayList<VirtuosoAdaptationSet> adaptationSets;
        
        public AdaptationSetGroup(String language, long targetBitrate) 
        {
            this.language = language;
            this.targetBitrate = targetBitrate;
            adaptationSets = new ArrayList<VirtuosoAdaptationSet>();
        }
        
        public void add(VirtuosoAdaptationSet as) 
        {
            adaptationSets.add(as);
        }
        
        /**
         * A group is only created when a set is added to it, so it holds at least one set. Several
         * sets are reduced to one only when all their children match those of the first set;
         * otherwise null tells the caller to keep them all.
         */
        public VirtuosoAdaptationSet selectClosestSet() 
        {
            if (adaptationSets.size() == 1) 
            {
                return adaptationSets.get(0);
            }
            
            List<ElementTree> firstChildren = adaptationSets.get(0).children;
            
            for (int i=1;i<adaptationSets.size();++i) 
            {
                if (!childrenMatch(firstChildren, adaptationSets.get(i).children))
                    return null;
            }
            VirtuosoAdaptationSet locator = null;
            VirtuosoAdaptationSet bestContender = null;
            VirtuosoAdaptationSet failsafeContender = null;
            for (VirtuosoAdaptationSet as : adaptationSets) 
            {
                // Choice by each set's selectedBitrate: exact match, then highest below the
                // target, then lowest overall. For example, 64k, 128k and 256k with a target of
                // 192k give 128k.
                if (as.selectedBitrate == targetBitrate) 
                {
                    locator = as;
                    break;
                }
                
                if ((bestContender == null || as.selectedBitrate > bestContender.selectedBitrate) && (as.selectedBitrate < targetBitrate))
                {
                    bestContender = as;
                }
                if (failsafeContender == null || as.selectedBitrate < failsafeContender.selectedBitrate)
                {
                    failsafeContender = as;
                }
            }
            locator = locator == null ? bestContender : locator;
            locator = locator == null ? failsafeContender : locator;
            return locator;
        }
        
        /**
         * ContentProtection children, matched by name ignoring case, are left out. Every other
         * child of c2 must have an equivalent in c1, and both lists must contain the same number
         * of such children.
         */
        boolean childrenMatch(List <ElementTree> c1, List<ElementTree> c2) 
        {
            int numMandatoryC1 = 0;
            for (ElementTree c : c1)
            {
                if (!c.name.equalsIgnoreCase("ContentProtection"))
                {
                    numMandatoryC1++;
                }
            }
            boolean result = true;
            int numMandatoryC2 = 0;
            for (ElementTree c : c2) 
            {
                if (!result)
                {
                    break;
                }
                if (!c.name.equalsIgnoreCase("ContentProtection"))
                {
                    numMandatoryC2++;
                    result = result && containsEquivalentChild(c1, c);
                }
            }
            if (result) 
            {
                result = numMandatoryC1 == numMandatoryC2;
            }
            return result;
        }
        
        /**
         * Children are equivalent when their names match exactly and their serialized XML strings
         * are identical.
         */
        boolean containsEquivalentChild(List<ElementTree> children, ElementTree child) 
        {
            for (ElementTree c : children)
            {
                if (c.name.equals(child.name)) 
                {
                    String c_str = c.toXmlString();
                    String child_str = child.toXmlString();
                    if (c_str.equals(child_str))
                    {
                        return true;
                    }
                }
            }
            return false;
        }
    }
    
    /**
     * @see com.briridor.dash.mpd.ElementTree#toXmlString()
     */
    @Override
    public String toXmlString() {
        // The output includes the period elements through internalsToXmlString.
        return super.toXmlString();
    }
    
    @Override
    protected String internalsToXmlString(int indentLevel) 
    {
        // The periods are serialized in list order at the given indent; this method writes nothing
        // else.
        StringBuffer sb = new StringBuffer();
        for (VirtuosoPeriod period : periods) 
        {
            sb.append(period.toXmlString(indentLevel));
        }
        return sb.toString();
    }
    
    /**
     * The serialized manifest is split into lines so that each log call carries one line.
     */
    public void debugPrint() 
    {
        Logger.d("MPD CONTENT");
        String f = toXmlString();
        BufferedReader reader = null;
        try 
        {
            reader = new BufferedReader(new StringReader(f));
            String line;
            while ((line = reader.readLine()) != null) 
            {
                Logger.d(line);
            }
            
        } catch (IOException e) 
        {
            Logger.e("Problem with debugPrint()", e);
        } finally {
            try 
            {
                if (reader != null)
                {
                    // Errors from closing the reader are ignored, since the reader only wraps an
                    // in-memory string.
                    reader.close();
                }
            } catch (Exception e) 
            {
            }
        }
    }
}
