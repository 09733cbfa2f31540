// Stand-in for the download SDK's DASH model behind its manifest hash (com.briridor.common.internal.dashparser):
// the period, representation and segment-description elements that DashManifestHashParser builds,
// the segment lists they expand to (whole file, explicit list, template by number or by timeline),
// the URL template, and the pull-parser helpers the parser calls.
package com.briridor.common.internal.dashparser

import com.briridor.common.internal.hlsparser.ParserUtils
import com.briridor.common.manifeststream.ManifestType
import com.briridor.common.manifeststream.SegmentInfoBase
import com.google.android.exoplayer2.C
import java.util.Locale
import kotlin.math.ceil
import org.xmlpull.v1.XmlPullParser

class DashPeriod(val startMs: Long, val durationMs: Long) {
    var baseUrl: String? = null
    var attributes: Map<String, String> = emptyMap()
}

class DashRepresentationBase {
    var attributes: Map<String, String> = emptyMap()
    var manifestType: ManifestType? = null
    var streamItem: SegmentItemBase? = null
}

/** One level of the element tree: attributes not given here are taken from the parent and the representation. */
class DashManifestHashSegmentBase(
    var baseUrl: String,
    var streamItem: SegmentItemBase? = null,
    fromRepresentation: DashRepresentationBase? = null,
    segmentBaseParent: DashManifestHashSegmentBase? = null,
    attributes: Map<String, String> = emptyMap(),
) {
    val attributes: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
        segmentBaseParent?.let { putAll(it.attributes) }
        fromRepresentation?.let { putAll(it.attributes) }
        putAll(attributes)
    }
    var mimeType: String? = segmentBaseParent?.mimeType
    var manifestType: ManifestType? =
        streamItem?.manifestType ?: fromRepresentation?.manifestType ?: segmentBaseParent?.manifestType
}

data class SegmentTimelineElement(val startTime: Long, val duration: Long)

/** A representation's segments; [duration] and [startNumber] are in [timescale] units. */
abstract class SegmentItemBase(
    val url: String,
    manifestType: ManifestType?,
    var attributes: Map<String, String>,
    val baseUrl: String,
) {
    var manifestType: ManifestType? = manifestType
        private set
    val segments: MutableList<SegmentInfoBase> = mutableListOf()
    var duration: Long = C.TIME_UNSET
    var timescale: Long = C.TIME_UNSET
    var startNumber: Long = 1
    var timeline: List<SegmentTimelineElement>? = null

    fun updateManifestType(type: ManifestType?) {
        if (type != null) manifestType = type
    }

    /** Fills [segments]; [periodDurationMs] is C.TIME_UNSET when the period gives no duration. */
    open fun populateSegments(representation: DashRepresentationBase, periodDurationMs: Long) {
        if (timescale <= 0) timescale = attributes["timescale"]?.toLongOrNull() ?: 1
        if (duration == C.TIME_UNSET) {
            duration = attributes["duration"]?.toLongOrNull() ?: timeline?.firstOrNull()?.duration ?: C.TIME_UNSET
        }
    }

    protected fun location(): String = url.ifEmpty { baseUrl }
}

/** The whole file at the element's URL is one segment. */
class SegmentBaseItem(url: String, manifestType: ManifestType?, attributes: Map<String, String>, baseUrl: String) :
    SegmentItemBase(url, manifestType, attributes, baseUrl) {
    override fun populateSegments(representation: DashRepresentationBase, periodDurationMs: Long) {
        super.populateSegments(representation, periodDurationMs)
        segments.clear()
        segments.add(SegmentInfoBase(1, location(), 0f, -1, -1))
    }
}

/** The parser adds each listed segment itself. */
class SegmentListItem(url: String, manifestType: ManifestType?, attributes: Map<String, String>, baseUrl: String) :
    SegmentItemBase(url, manifestType, attributes, baseUrl)

/** Segment URLs built from [mediaTemplate]: one per timeline entry, else as many as fill the period. */
class SegmentTemplateItem(
    url: String,
    manifestType: ManifestType?,
    attributes: Map<String, String>,
    baseUrl: String,
    val mediaTemplate: UrlTemplate,
    val initializationTemplate: UrlTemplate?,
) : SegmentItemBase(url, manifestType, attributes, baseUrl) {
    override fun populateSegments(representation: DashRepresentationBase, periodDurationMs: Long) {
        super.populateSegments(representation, periodDurationMs)
        val id = representation.attributes["id"]
        val bandwidth = representation.attributes["bandwidth"]?.toLongOrNull() ?: 0L
        fun add(number: Long, time: Long, length: Long) = segments.add(
            SegmentInfoBase(segments.size + 1, ParserUtils.uriFromBaseAndPath(location(), mediaTemplate.buildUri(id, number, bandwidth, time)),
                length.toFloat() / timescale, -1, -1))
        segments.clear()
        val line = timeline
        if (line != null) {
            line.forEachIndexed { index, element -> add(startNumber + index, element.startTime, element.duration) }
        } else if (duration > 0 && periodDurationMs != C.TIME_UNSET) {
            val count = ceil(periodDurationMs.toDouble() * timescale / (duration * 1000.0)).toLong()
            for (index in 0 until count) add(startNumber + index, index * duration, duration)
        }
    }
}

/** A SegmentTemplate URL with $RepresentationID$, $Number$, $Bandwidth$ and $Time$ (each with an optional %0Nd width) and $$ for a dollar sign. */
class UrlTemplate private constructor(private val template: String) {
    fun buildUri(representationId: String?, segmentNumber: Long, bandwidth: Long, time: Long): String =
        IDENTIFIER.replace(template) { match ->
            val value = when (match.groupValues[1]) {
                "" -> return@replace "$"
                "RepresentationID" -> return@replace representationId ?: ""
                "Number" -> segmentNumber
                "Bandwidth" -> bandwidth
                else -> time
            }
            String.format(Locale.US, match.groupValues[2].ifEmpty { "%d" }, value)
        }

    companion object {
        private val IDENTIFIER = Regex("""\$(RepresentationID|Number|Bandwidth|Time|)(%0\d+d)?\$""")

        @JvmStatic fun compile(template: String) = UrlTemplate(template)
    }
}

internal fun XmlPullParser.isStartTag(): Boolean = eventType == XmlPullParser.START_TAG

internal fun XmlPullParser.isStartTag(name: String): Boolean = isStartTag() && this.name == name

internal fun XmlPullParser.isEndTag(name: String): Boolean = eventType == XmlPullParser.END_TAG && this.name == name

internal fun getAttributeValue(parser: XmlPullParser, name: String): String? = parser.getAttributeValue(null, name)

/** The text of the element the parser is at; leaves the parser at its end tag. */
internal fun parseNextText(parser: XmlPullParser, tag: String): String {
    val text = StringBuilder()
    while (!(parser.next() == XmlPullParser.END_TAG && parser.name == tag)) {
        when (parser.eventType) {
            XmlPullParser.TEXT -> text.append(parser.text)
            XmlPullParser.END_DOCUMENT -> break
        }
    }
    return text.toString().trim()
}

/** At a start tag, moves to its end tag past everything inside; elsewhere does nothing. */
internal fun skipTag(parser: XmlPullParser) {
    if (parser.eventType != XmlPullParser.START_TAG) return
    var depth = 1
    while (depth > 0) {
        when (parser.nextToken()) {
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_TAG -> depth--
            XmlPullParser.END_DOCUMENT -> return
        }
    }
}
