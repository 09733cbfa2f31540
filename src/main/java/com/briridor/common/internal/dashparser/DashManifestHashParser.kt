package com.briridor.common.internal.dashparser

import com.briridor.common.internal.exceptions.ParseException
import com.briridor.common.internal.hlsparser.ParserUtils
import com.briridor.common.manifeststream.ManifestType
import com.briridor.common.manifeststream.SegmentInfoBase
import com.briridor.common.utility.Logger
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import okio.BufferedSource
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Parses a dash manifest as defined by the MPEG-DASH standard from a Byte Stream.
 * The parser uses the [XmlPullParser] interface to process the xml data supplied.
 *
 * This parser only supports a subset of DASH. The parser supports segments defined as URL ranges within a single file,
 * segments declared using explicit segment lists and segments whose URL is computed from a template. It
 * does not currently support features like multiplexed segments or multiple files in a timeline.
 * [parse] returns the list of segments of the first bitrate (video) representation found in the manifest.
 */
class DashManifestHashParser(
    private val data: BufferedSource,
    private val sourceUrl: String
) {
    private val xmlParserFactory: XmlPullParserFactory

    /**
     * a base level url for resources in the data
     */
    private var baseUrl: String = ""

    private var currentPeriod: DashPeriod? = null

    private var currentRepresentation: DashRepresentationBase? = null

    private var results: List<SegmentInfoBase>? = null

    /**
     * The segment duration parsed from the manifest
     */
    private var _segmentDuration: Int = 0
    val segmentDuration: Int
        get() = _segmentDuration

    /**
     * Parses the configured data and returns the list of [SegmentInfoBase] items of the first bitrate representation
     *
     * @return A list of SegmentInfoBase items
     */
    suspend fun parse(): List<SegmentInfoBase> {
        var error = ""
        try {
            val parser = xmlParserFactory.newPullParser()
            parser.setInput(data.inputStream(), null)
            // expect an MPD tag
            var eventType = parser.next()
            if (eventType != XmlPullParser.START_TAG || parser.name != "MPD") {
                throw ParseException("inputStream does not contain a valid media presentation description")
            }
            val mpdTag = parser.name
            val mediaPresentationDurationMs = parseDuration(getAttributeValue(parser, "mediaPresentationDuration"), C.TIME_UNSET.toLong())
            var segmentDescriptor: DashManifestHashSegmentBase? = null
            // now continue probing for tags, we're expecting either a Base Url or an AdaptationSet
            var durationMsSoFar = 0L
            do {
                eventType = parser.nextToken()
                when {
                    parser.isStartTag("BaseURL") -> {
                        val newBase = parseNextText(parser, "BaseURL")
                        if (currentPeriod != null) {
                            currentPeriod!!.baseUrl = newBase
                        } else {
                            baseUrl = newBase
                        }
                    }
                    parser.isStartTag("AdaptationSet") -> parseAdaptationSet(parser, segmentDescriptor)
                    parser.isStartTag("SegmentBase") -> segmentDescriptor = parseSegmentBase(parser, null)
                    parser.isStartTag("SegmentList") -> segmentDescriptor = parseSegmentList(parser, null)
                    parser.isStartTag("SegmentTemplate") -> segmentDescriptor = parseSegmentTemplate(parser, null)
                    parser.isStartTag("Period") -> {
                        parsePeriodTiming(parser, durationMsSoFar, mediaPresentationDurationMs - durationMsSoFar)
                        val startMs = currentPeriod?.durationMs ?: C.TIME_UNSET
                        val attributes = LinkedHashMap<String, String>()
                        parseCommonAttributesToMap(parser, attributes)
                        currentPeriod?.attributes = attributes
                        durationMsSoFar = if (startMs == C.TIME_UNSET) {
                            C.TIME_UNSET
                        } else {
                            (currentPeriod?.startMs ?: 0L) + startMs
                        }
                    }
                    parser.isEndTag("Period") -> currentPeriod = null
                }
                if (parser.isEndTag(mpdTag)) {
                    break
                }
            } while (coroutineContext.isActive && results == null)
        } catch (e: IOException) {
            error = e.message.toString()
        } catch (e: IllegalArgumentException) {
            error = e.message.toString()
        } catch (e: IllegalStateException) {
            error = e.message.toString()
        } catch (e: XmlPullParserException) {
            error = e.message.toString()
        }
        if (results == null) {
            throw ParseException("No segments found: $error ")
        }
        return results!!
    }

    /**
     * Parse an AdaptationSet tag. This function manages accumulating sibling item details into a unified result
     * It parses over the boundaries of the Adaptation set returning once its end tag has been reached. It is only
     * responsible for one TAG
     * @param parser : The XML pull parser
     * @param segmentBaseParent a segment base which is the direct parent of the AdaptationSet Tag. It may be null
     */
    private suspend fun parseAdaptationSet(parser: XmlPullParser, segmentBaseParent: DashManifestHashSegmentBase?) {
        // The Adaptation set may declare the stream's mime type. Absence of the mime type is not a fatal error.
        //
        // promote the elements attributes from the event up to the level of the base for cases where they are absent in
        // the parent definition.
        val attributeMap = LinkedHashMap<String, String>()
        parseCommonAttributesToMap(parser, attributeMap)
        var currentBase = DashManifestHashSegmentBase(segmentBaseParent?.baseUrl ?: baseUrl,
            segmentBaseParent = segmentBaseParent, attributes = attributeMap)
        val legacyType = currentBase.attributes["mimeType"]
        if (legacyType != null) {
            val legacyManifestType = streamTypeFromMime(legacyType)
            //  Set up the parent tracker to return as the actual base for this element if we promoted from attributes:
            currentBase.mimeType = legacyType
            currentBase.manifestType = legacyManifestType

            // only bitrate adaptation sets are of interest, so disregard the entire tag otherwise.
            if (legacyManifestType != ManifestType.ManifestTypeBitrate) {
                skipTag(parser)
                // eat the rest of the tag as just noise.
                return
            }
        }

        // Now, subsequent to our checks of requisites here, we can parse the content of the adaptation set
        do {
            parser.nextToken()
            if (parser.isStartTag("Representation")) {
                parseRepresentation(parser, currentBase)
            } else if (parser.isStartTag("SegmentList")) {
                currentBase = parseSegmentList(parser, currentBase)
            } else if (parser.isStartTag("SegmentTemplate")) {
                currentBase = parseSegmentTemplate(parser, currentBase)
            } else if (parser.isStartTag("SegmentBase")) {
                currentBase = parseSegmentBase(parser, currentBase)
            } else {
                skipTag(parser)
            }
            if (parser.isEndTag("AdaptationSet")) {
                // The Adaptation Set is complete, return to the caller
                return
            } else if (!coroutineContext.isActive) {
                // cancelled
                return
            } else if (results != null) {
                // the segments have been found
                return
            }
        } while (true)
    }

    /**
     * Parse a representation tag. This represents the deepest level of the Xml hierarchy for the Dash manifest.
     * It contains the actual stream descriptors
     * @param parser : The Xml Pull parser
     * @param segmentBaseParent : Any base URL from the Period, Adaptation Set or Representation directly above this definition
     * This may be null if there was no specification above this level.
     */
    private suspend fun parseRepresentation(parser: XmlPullParser, segmentBaseParent: DashManifestHashSegmentBase?) {
        // Promote any well known and required  attributes from the segment tag. Note that if we have a templated segment list, then
        // the attributes define the base values that the template uses for all segments.
        var baseElement: DashManifestHashSegmentBase
        var hadBaseUrl = false
        val attributes = LinkedHashMap<String, String>()
        parseCommonAttributesToMap(parser, attributes)
        currentRepresentation = if (currentRepresentation != null) currentRepresentation else DashRepresentationBase()
        val currentBase = DashManifestHashSegmentBase(
                segmentBaseParent?.baseUrl ?: baseUrl,
                fromRepresentation = currentRepresentation,
                segmentBaseParent = segmentBaseParent,
                attributes = attributes
            )

        // before committing to data acquisition, check for the mime type attribute in the representation. We can base our stream
        // type decisions here.
        currentBase.attributes["mimeType"]?.apply {
            // promote out up out of the attributes if it is present in the base Segment tag
            val elementManifestType = streamTypeFromMime(this)
            currentBase.mimeType = this
            currentBase.manifestType = elementManifestType
        }
        // Only bitrate representations are processed
        if (currentBase.manifestType != ManifestType.ManifestTypeBitrate) {
            skipTag(parser)
            return
        }

        // promote our known attributes from the element up into the current representation
        currentRepresentation?.attributes = currentBase.attributes.toMap()
        currentRepresentation?.manifestType = currentBase.manifestType

        baseElement = currentBase

        do {
            parser.nextToken()
            when {
                parser.isStartTag("BaseURL") -> {
                    val newBase = parseNextText(parser, "BaseURL")
                    baseElement.baseUrl = normalizeSegmentUrl(newBase, baseElement.baseUrl)
                    hadBaseUrl = true
                }
                // if we get a list, a template or a base segment, then it takes precedence over the URL.
                parser.isStartTag("SegmentList") -> {
                    baseElement = parseSegmentList(parser, baseElement)
                }
                parser.isStartTag("SegmentTemplate") -> {
                    baseElement = parseSegmentTemplate(parser, baseElement)
                }
                parser.isStartTag("SegmentBase") -> {
                    ParserUtils.lastPathComponent(baseElement.baseUrl)
                    // The base can inherit from its representation
                    baseElement = parseSegmentBase(parser, baseElement)
                }
                parser.isEndTag("Representation") -> {
                    // Where the model doesn't define a segmentList or Template to populate a segments
                    // list for use, then it is considered to have a base URL of the content.
                    if (baseElement.streamItem == null && hadBaseUrl) {
                        // we had a base element URL with no segment definition, so we are in SegmentBase land
                        baseElement.streamItem = SegmentBaseItem(baseElement.baseUrl, currentRepresentation!!.manifestType,
                            baseElement.attributes, baseElement.baseUrl)

                    }
                }
                parser.isStartTag() -> {
                    skipTag(parser)
                }
                else -> Logger.Forest.d("Not processing ${parser.name} tag")
            }
            // we should always eventually get here if we're in a Representation tag
            if (parser.isEndTag("Representation")) {
                // we've done the job
                break
            } else if (!coroutineContext.isActive) {
                // we've been canceled
                break
            }
        } while (true)
        // By this point we have a segment base object with all of the appropriate attributes gathered
        val segmentBase = baseElement.streamItem ?: throw ParseException("Representation parsed with no Segment content")
        // promote the local attributes to the  segment base.
        segmentBase.attributes = currentRepresentation!!.attributes
        segmentBase.updateManifestType(currentRepresentation?.manifestType)
        segmentBase.populateSegments(currentRepresentation as DashRepresentationBase, currentPeriod?.durationMs ?: C.TIME_UNSET)
        if (segmentBase.manifestType == ManifestType.ManifestTypeBitrate && results == null) {
            results = segmentBase.segments
            // If the segments don't declare a duration, derive it from the period duration
            if (segmentBase.duration == 0L || segmentBase.duration == C.TIME_UNSET) {
                // we should have a period and we have no duration on the segments, so make a compromise for all segments.
                val durationMs = currentPeriod?.durationMs ?: C.TIME_UNSET
                if (durationMs != C.TIME_UNSET) {
                    segmentBase.duration = Util.scaleLargeTimestamp(durationMs, segmentBase.timescale.toLong(), 1000) / segmentBase.segments.size
                }
            }
            _segmentDuration = if (segmentBase.duration == C.TIME_UNSET) 0 else
                BigDecimal(segmentBase.duration).divide(BigDecimal(segmentBase.timescale), 0, RoundingMode.CEILING).toBigIntegerExact().toInt()
        }
        // we are done with the current representation.
        currentRepresentation = null
    }

    /**
     * Copies the values of the well known attributes in [commonAttributes] present on the current tag into [values]
     */
    private fun parseCommonAttributesToMap(parser: XmlPullParser, values: MutableMap<String, String>) {
        for (attributeName in commonAttributes) {
            getAttributeValue(parser, attributeName)?.let {
                values[attributeName] = it
            }
        }
    }

    /**
     * Base segment processing means that the resource defined is a segmental file itself that could be requested separately
     * byte by byte range. A SegmentBaseItem is created and attached to the current representation; the content of the tag is skipped.
     */
    private suspend fun parseSegmentBase(parser: XmlPullParser, segmentBase: DashManifestHashSegmentBase?): DashManifestHashSegmentBase {
        val currentRepresentation = this.currentRepresentation ?: DashRepresentationBase()
        val baseUrl = segmentBase?.baseUrl ?: this.baseUrl
        val manifestType = segmentBase?.manifestType ?: ManifestType.ManifestTypeBitrate
        val currentSegmentBase = SegmentBaseItem("", manifestType, emptyMap(), baseUrl)
        currentRepresentation.streamItem = currentSegmentBase
        // skip the content of the tag
        do {
            parser.nextToken()
            skipTag(parser)
            if (parser.isEndTag("SegmentBase")) {
                break
            } else if (!coroutineContext.isActive) {
                break
            }
        } while (true)
        return DashManifestHashSegmentBase(this.baseUrl, currentSegmentBase, currentRepresentation, segmentBase)
    }

    /**
     * Segment list tags means that the resource will be defined as a non uniform sequence of segments each described explicitly in the manifest file
     * The list may be identified by their numerical sequence, or by a segment timeline. It is always possible to define a segment via the baseUrl plus a range
     */
    private suspend fun parseSegmentList(parser: XmlPullParser, segmentBase: DashManifestHashSegmentBase?): DashManifestHashSegmentBase {
        val representation = this.currentRepresentation ?: DashRepresentationBase()

        var index = 1
        val baseUrl = segmentBase?.baseUrl ?: this.baseUrl
        val currentSegmentBase = SegmentListItem(baseUrl, representation.manifestType, emptyMap(), this.baseUrl)
        val segmentList = currentSegmentBase.segments

        do {
            parser.nextToken()
            when {
                parser.isStartTag("SegmentURL") -> parseMediaRangeUrl(parser, index, false, baseUrl)?.apply {
                    segmentList.add(this)
                    index++
                }
                parser.isStartTag("SegmentTimeline") -> currentSegmentBase.timeline =
                    parseSegmentTimeline(parser, currentPeriod?.durationMs ?: C.TIME_UNSET)
                parser.isStartTag() -> skipTag(parser)
            }
            if (parser.isEndTag("SegmentList")) {
                break
            } else if (!coroutineContext.isActive) {
                break
            }
        } while (true)
        return DashManifestHashSegmentBase(baseUrl, currentSegmentBase, representation, segmentBase)
    }

    /**
     * Processes a segment declaration at the current location of the pull parser. It may be unspecified, e.g. <Segment />, specify a mediaRange attribute
     * or a media url attribute.
     * @return an instance of [SegmentInfoBase] which describes the content segment as described by the manifest
     */
    fun parseMediaRangeUrl(parser: XmlPullParser, segmentIndex: Int, initializationSegment: Boolean, baseUrl: String): SegmentInfoBase? {
        var segmentUrl = getAttributeValue(parser, if (initializationSegment) "sourceURL" else "media")
        val rangeAttribute = getAttributeValue(parser, if (initializationSegment) "range" else "mediaRange")
        var rangeOffset = -1
        var rangeLength = -1
        if (rangeAttribute != null) {
            try {
                val ranges = rangeAttribute.split("-")
                if (ranges.isNotEmpty()) {
                    rangeOffset = ranges[0].toInt()
                    if (ranges.size > 1) {
                        val end = ranges[1].toInt()
                        rangeLength = (end - rangeOffset) + 1
                    }
                }
            } catch (e: NumberFormatException) {
                Logger.Forest.w("Could not parse range defined in DASh manifest: $rangeAttribute")
                throw ParseException("Failed to parse range in segment definition")
            }

        }
        // if there is no URL, and this is listed in the segments as an effective byte offset, then this means that we use the baseUrl for segments
        if (segmentUrl == null && (rangeOffset >= 0 || rangeLength >= 0)) {
            segmentUrl = baseUrl
        }
        var result: SegmentInfoBase? = null
        if (segmentUrl != null) {
            result = SegmentInfoBase(segmentIndex, normalizeSegmentUrl(segmentUrl, baseUrl),
                0f, rangeOffset, rangeLength)
        }
        return result
    }

    /* Segment Template mode defines a formula to derive the URL of a resource given the segment number
     *          and bitrate of the element. There are two ways to define the template; explicitly numerically
     *          ascending, or a timeline of segments.
     *          Numeric Sequences:
     *                  timescale = "xxxxx"
     *                  duration = "yyyy"
     *                  startNumber="SN1"
     *          Segment Timeline Templates:
     *                  <SegmentTemplate ... >
     *                          <SegmentTimeline>
     *                                  <S t="123" d="205" .../>
     *                                  <S r="4" d="244" ... />
     *                                  <S t="200" d="300" ... />
     *                          </SegmentTimeline>
     *                  </SegmentTemplate>
     *                  S Elements:
     *                          start Time (Optional) If this is the first S element in the list this defines the time of the first element. Otherwise it is
     *                          derived from the previous elements.
     *                          duration: The duration of this segment compared to the TimeScale value base in the SegmentTemplate item.
     *                          Repeats: 0 - N: How many additional times the segment listed should be repeated
     *                                   negative: repeat until the start time of the next element, or the end of the timeline.
     */
    private suspend fun parseSegmentTemplate(parser: XmlPullParser, segmentBase: DashManifestHashSegmentBase?): DashManifestHashSegmentBase {
        val defaultUrl = segmentBase?.baseUrl ?: baseUrl

        val duration = getAttributeValue(parser, "duration")?.toLong() ?: C.TIME_UNSET
        var timescale = 1L
        val timescaleAttribute = getAttributeValue(parser, "timescale")
        if (timescaleAttribute != null) {
            timescale = timescaleAttribute.toLong()
        } else if (segmentBase != null) {
            // fall back to a timescale declared in our base
            segmentBase.attributes["timescale"]?.apply {
                timescale = this.toLong()
            }
        }

        val startNumber = getAttributeValue(parser, "startNumber")?.toLong() ?: 1L
        val segmentUrl = getAttributeValue(parser, "media")

        // without a media template no segments can be computed
        if (segmentUrl == null) {
            val attributes = LinkedHashMap<String, String>()
            for (attribute in listOf("bandwidth", "startNumber", "timescale", "duration")) {
                getAttributeValue(parser, attribute)?.apply {
                    attributes.put(attribute, this)
                }
            }
            skipTag(parser)
            val representation = currentRepresentation ?: DashRepresentationBase()
            return DashManifestHashSegmentBase(baseUrl, fromRepresentation = representation, segmentBaseParent = segmentBase,
                attributes = attributes)
        }
        val mediaTemplate = UrlTemplate.compile(segmentUrl)

        // If the segment base has no mime type yet, take it from its attributes when present.
        if (segmentBase != null && segmentBase.mimeType == null) {
            segmentBase.attributes["mimeType"]?.apply {
                val elementManifestType = streamTypeFromMime(this)
                segmentBase.mimeType = this
                segmentBase.manifestType = elementManifestType
            }
        }

        // if there is an initialization attribute present, create a template for it.
        val initializationId = getAttributeValue(parser, "initialization")?.let {
            UrlTemplate.compile(it)
        }
        val manifestType = this.currentRepresentation?.manifestType ?: ManifestType.ManifestTypeBitrate
        val currentSegmentBase = SegmentTemplateItem(defaultUrl, manifestType, emptyMap(), baseUrl, mediaTemplate, initializationId)

        // Apply persisted values
        currentSegmentBase.also {
            it.duration = duration
            it.startNumber = startNumber
            it.timescale = timescale
        }
        do {
            parser.nextToken()
            if (parser.isStartTag("SegmentTimeline")) {
                val periodDurationMs = currentPeriod?.durationMs ?: C.TIME_UNSET
                currentSegmentBase.timeline = parseSegmentTimeline(parser,
                    if (periodDurationMs == C.TIME_UNSET) C.TIME_UNSET else Util.scaleLargeTimestamp(periodDurationMs, timescale, 1000))
            } else if (parser.isStartTag()) {
                skipTag(parser)
            }
            if (parser.isEndTag("SegmentTemplate")) {
                break
            } else if (!coroutineContext.isActive) {
                break
            }
        } while (true)
        return DashManifestHashSegmentBase(baseUrl, currentSegmentBase, this.currentRepresentation ?: DashRepresentationBase(), segmentBase)
    }

    /**
     * Extracts from the SegmentTimeline tag all of the listed Segment definitions.
     * @return List of SegmentTimelineElement items.
     */
    suspend fun parseSegmentTimeline(parser: XmlPullParser, timelineDuration: Long): List<SegmentTimelineElement> {
        val segmentTimeline = ArrayList<SegmentTimelineElement>()
        var elementStartTime = 0L
        var elementDuration = C.TIME_UNSET
        var elementRepeat = 0
        var haveElement = false
        do {
            parser.nextToken()
            if (parser.isStartTag("S")) {
                // first add the previous element if we had one, using this element's start time as its end
                var time = getAttributeValue(parser, "t")?.toLong() ?: C.TIME_UNSET
                if (haveElement) {
                    elementStartTime = addSegmentTimelineElementsToList(
                        segmentTimeline, elementStartTime,
                        elementDuration, time, elementRepeat)
                }
                if (time == C.TIME_UNSET) {
                    time = elementStartTime
                }
                elementDuration = getAttributeValue(parser, "d")?.toLong() ?: C.TIME_UNSET
                elementRepeat = getAttributeValue(parser, "r")?.toInt() ?: 0
                elementStartTime = time
                haveElement = true
            } else if (parser.isStartTag()) {
                skipTag(parser)
            }
            if (parser.isEndTag("SegmentTimeline")) {
                break
            } else if (!coroutineContext.isActive) {
                //  we've been canceled
                break
            }
        } while (true)
        if (haveElement) {
            // the last element is added with the timeline duration as the terminating factor
            addSegmentTimelineElementsToList(segmentTimeline, elementStartTime,
                    elementDuration, timelineDuration, elementRepeat)
        }
        return segmentTimeline
    }

    /**
     * A shared function that adds a group of uniform segments to the list
     * @param startTime the start time of the segment to consider
     * @param elementDuration the duration of the theoretical segments in the resource
     * @param endTime the end time used when the repeat count is negative.
     * @param elementRepeat the number of times we want an extra n segment of the same duration as the first one.
     * @return the start time of the next segment after the segments collected
     */
    fun addSegmentTimelineElementsToList(list: MutableList<SegmentTimelineElement>, startTime: Long,
                                         elementDuration: Long, endTime: Long, elementRepeat: Int): Long {
        var time = startTime
        val finalRepeat = if (elementRepeat >= 0) {
            // The repeat count is explicitly specified
            elementRepeat + 1/* Count the initial element */
        } else {
            // A negative repeat means repeat until the end time, so extrapolate from the durations
            (Util.ceilDivide(endTime.minus(startTime), elementDuration)).toInt()
        }
        for (index in 0
        until finalRepeat) {
            list.add(SegmentTimelineElement(time, elementDuration))

            time = time.plus(elementDuration)
        }
        return time
    }

    /**
     * Processes a period declaration at the current location of the pull parser and makes it the current period.
     */
    fun parsePeriodTiming(parser: XmlPullParser, defaultStart: Long, defaultDuration: Long) {
        var periodStart = defaultStart // by default
        var periodDuration = defaultDuration // by default
        getAttributeValue(parser, "start")?.apply {
            periodStart = Util.parseXsDuration(this)
        }
        periodDuration = parseDuration(getAttributeValue(parser, "duration"), defaultDuration)
        val period = DashPeriod(periodStart, periodDuration)
        // The period info is associated to all items contained within the current element context
        currentPeriod = period
    }

    /**
     * Parses an xs:duration value in milliseconds, or returns [defaultDuration] if the value is absent.
     */
    private fun parseDuration(value: String?, defaultDuration: Long): Long {
        if (value != null) {
            return Util.parseXsDuration(value)
        }
        return defaultDuration
    }

    /**
     * Calculates the media type supported by the stream based on its mime type definition. Unrecognized
     * mime types throw a [ParseException].
     * @param mimeType the mime type of the data.
     * @return an appropriate ManifestType
     */
    private fun streamTypeFromMime(mimeType: String): ManifestType {
        val streamType = when {
            mimeType.startsWith("audio") -> {
                ManifestType.ManifestTypeAudio
            }
            mimeType.startsWith("video") -> {
                ManifestType.ManifestTypeBitrate
            }
            mimeType.startsWith("subtitle") || mimeType.startsWith("text") -> {
                ManifestType.ManifestTypeCC
            }
            mimeType.startsWith("application") || mimeType.startsWith("image") -> {
                ManifestType.ManifestTypeApplication
            }
            else -> throw ParseException("Unrecognized media type in dash manifest: $mimeType")
        }
        return streamType
    }

    private fun normalizeSegmentUrl(proposedSegmentUrl: String, baseUrl: String): String {
        return if (!proposedSegmentUrl.startsWith("http")) {
            // relative path: resolve it against the base url
            ParserUtils.uriFromBaseAndPath(baseUrl, proposedSegmentUrl)
        } else {
            proposedSegmentUrl
        }
    }

    private fun cleanInternalSegmentUrl(proposedSegmentUrl: String): String {
        return if (proposedSegmentUrl.startsWith("http")) {
            // the last path component will result in a relative resource of the last component of the path just a single Slash delimited filename
            ParserUtils.lastPathComponent(proposedSegmentUrl)
        } else {
            proposedSegmentUrl
        }
    }

    init {
        try {
            xmlParserFactory = XmlPullParserFactory.newInstance()
        } catch (e: XmlPullParserException) {
            throw RuntimeException("Couldn't create XmlPullParserFactory instance: ${e.message}")
        }
        baseUrl = ParserUtils.removeLastPathComponent(sourceUrl)
    }

    companion object {
        val commonAttributes = listOf("mimeType", "id", "codecs", "width", "height", "lang", "bandwidth", "startNumber", "timescale", "duration")
    }
}
