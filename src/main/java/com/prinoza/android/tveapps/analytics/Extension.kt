/*
 * Converts analytics metadata into typed event property lists, and serializes events to JSON for
 * inspection. It also normalizes placeholder strings and maps platform and brand enums to report
 * labels. Converting HTML text goes through an HtmlProvider that Koin resolves on demand.
 */
package com.prinoza.android.tveapps.analytics

import com.prinoza.android.tveapps.analytics.data.AnalyticsMetadata
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.EventProperty
import com.prinoza.android.tveapps.analytics.data.PlatformType
import com.prinoza.android.tveapps.analytics.data.SvodAnalyticsMetadata
import com.prinoza.android.tveapps.provider.HtmlProvider
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Millisecond
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * These are the literal placeholder strings that the helpers below treat as "no value".
 */
const val nil = "null"
const val none = "none"

/**
 * Returns null for null, blank, or any casing of "none" or "null", so " NONE" stays but "Null"
 * becomes null.
 */
fun String?.takeIfHasValue(): String? {
    return if (this.isNullOrBlank() || equals(none, true) || equals(nil, true)) null
    else this
}

/**
 * Without a distinct JVM name, this top-level function and the extension below would both compile
 * to a static orNone(String) in the same class.
 */
@JvmName("orNoneOf")
fun orNone(value: String?): String = value.orNone()

/**
 * Only null or blank becomes "none"; the text "null" passes through unchanged, so this is not the
 * inverse of takeIfHasValue.
 */
fun String?.orNone(): String {
    return if (this.isNullOrBlank()) none else this
}

/**
 * listOfNotNull drops only the entries wrapped in let when their source is null. Every other
 * property is always present, and a few get fallbacks: adBreakStartTime uses Millisecond.zero,
 * isFastFollow, isLive and isTrueXAd use false, and voiceCommand uses an empty string. adProgress
 * is converted to seconds first.
 */
fun AnalyticsMetadata.toEventProperties(): List<EventProperty<*>> {
    return listOfNotNull(
        EventProperty.VideoId(videoId),
        EventProperty.ShowName(programName),
        EventProperty.MediaTitle(mediaTitle),
        EventProperty.VideoCategory(videoCategory),
        EventProperty.EpisodeName(episodeName),
        EventProperty.VideoPublisherBrand(publisherBrandName),
        EventProperty.VideoTitle(programTitle),
        EventProperty.VideoDuration(duration),
        EventProperty.VideoGenre(contentGenre),
        EventProperty.IsLongForm(completeEpisodeFlag),
        EventProperty.DigitalAirDate(digitalAirDate),
        EventProperty.IsPreRoll(isPreRoll),
        EventProperty.EpisodeNumber(episodeNumber),
        EventProperty.SeasonNumber(seasonNumber),
        EventProperty.TotalChapters(totalChapters),
        EventProperty.IsBehindWall(isBehindWall),
        streamType?.let { EventProperty.VideoType(it) },
        EventProperty.AdId(adId),
        EventProperty.AdCreativeId(adCreativeId),
        EventProperty.AdBreakId(adBreakId),
        EventProperty.AdBreakName(adBreakName),
        EventProperty.AdBreakStartTime(adBreakStartTime ?: Millisecond.zero),
        EventProperty.AdPodPosition(adPodPosition),
        EventProperty.AdName(adName),
        adPosition?.let { EventProperty.AdPosition(it) },
        adQuartile?.let { EventProperty.AdQuartile(it) },
        EventProperty.AdLength(adLength),
        adProgress?.let { EventProperty.AdProgressPosition(it.toSecond()) },
        EventProperty.AdAdvertiserName(adAdvertiserName),
        adIsLinear?.let { EventProperty.AdIsLinear(it) },
        EventProperty.DaysSincePremiere(daysSincePremiere),
        EventProperty.DaysSinceAvailable(daysSinceAvailable),
        EventProperty.VideoResume(isVideoResume),
        EventProperty.ContinuousPlay(continuousPlaySource),
        EventProperty.IsWatchAgain(isWatchAgain),
        EventProperty.ViewedFrom(viewedFrom),
        EventProperty.VideoPplId(videoPplId),
        EventProperty.VideoContentType(videoContentType),
        EventProperty.Genres(genres),
        EventProperty.IsFastFollow(isFastFollow ?: false),
        EventProperty.VoiceCommand(voiceCommand ?: ""),
        EventProperty.SupplierName(supplierName),
        bitrate?.let { EventProperty.Bitrate(it) },
        volume?.let { EventProperty.Volume(it) },
        chapterName?.let { EventProperty.ChapterName(it) },
        chapterPosition?.let { EventProperty.ChapterNumber(it) },
        chapterStartTime?.let { EventProperty.ChapterStartTime(it) },
        playListName?.let { EventProperty.PlaylistTitle(it) },
        EventProperty.IsPlaylistIsMyList(isPlayListIsMyList),
        EventProperty.VideoUrl(videoUrl),
        EventProperty.ProgramId(programId),
        EventProperty.IsLiveStream(isLive ?: false),
        progressPosition?.let { EventProperty.VideoProgressPosition(it) },
        EventProperty.StreamId(streamId),
        seriesId?.let { EventProperty.SeriesId(it) },
        EventProperty.IsSponsored(isSponsored),
        EventProperty.SponsorName(sponsorName),
        campaign?.let { EventProperty.Campaign(it) },
        isSeriesViewer?.let { EventProperty.SeriesViewer(it) },
        channelName?.let { EventProperty.ChannelName(it) },
        EventProperty.IsTrueXAd(isTrueXAd ?: false),
        videoViewingMode?.let { EventProperty.VideoViewMode(it) },
        playbackSessionId?.let { EventProperty.PlaybackSessionId(it) }
    )
}

/**
 * Unlike the overload above, this uses listOf, so all fifteen properties are always emitted
 * whatever their values.
 */
fun SvodAnalyticsMetadata.toEventProperties(): List<EventProperty<*>> {
    return listOf(
        EventProperty.VideoId(id),
        EventProperty.VideoContentType(videoType),
        EventProperty.SeasonNumber(seasonNumber),
        EventProperty.EpisodeNumber(episodeNumber),
        EventProperty.IsLongForm(isLongForm),
        EventProperty.SeriesTitle(seriesTitle),
        EventProperty.VideoGenre(genre),
        EventProperty.ViewedFrom(viewedFrom),
        EventProperty.ViewType(viewType),
        EventProperty.RunTime(runtime),
        EventProperty.StartingPercentage(startingPercentage),
        EventProperty.Finished(finished),
        EventProperty.PercentComplete(percentComplete),
        EventProperty.Duration(duration),
        EventProperty.VideoTitle(videoTitle),
    )
}

/**
 * (FIRE_TV, LMC) gives "FireTV:LMC"; a brand outside the three mapped ones gives "FireTV:".
 */
fun Pair<PlatformType, BrandType>.analyticsString(): String =
    "${first.reportValue()}:${second.reportValue()}"

/**
 * There is no else branch, so this compiles only while these three cases cover every PlatformType.
 */
fun PlatformType.reportValue(): String {
    return when (this) {
        PlatformType.FIRE_TV -> "FireTV"
        PlatformType.ANDROID_TV -> "AndroidTV"
        PlatformType.ANDROID -> "Android"
    }
}

/**
 * Any brand other than these three reports an empty string.
 */
fun BrandType.reportValue(): String {
    return when (this) {
        BrandType.LMC -> "LMC"
        BrandType.CRIME_CENTRAL -> "AECC"
        BrandType.HISTORY_VAULT -> "HistoryVault"
        else -> ""
    }
}

/**
 * This matches reportValue except that HISTORY_VAULT maps to "HVLT" instead of "HistoryVault".
 */
fun BrandType.prefixReportValue(): String {
    return when (this) {
        BrandType.LMC -> "LMC"
        BrandType.CRIME_CENTRAL -> "AECC"
        BrandType.HISTORY_VAULT -> "HVLT"
        else -> ""
    }
}

/**
 * Only a case-insensitive "none" triggers the default, and the lambda runs only then; blank text
 * or "null" is returned as is.
 */
inline fun String.ifNone(defaultValue: () -> String) =
    if (equals("none", true)) defaultValue() else this

/**
 * Returns the first entry whose runtime type is T, so duplicates after it are ignored; it returns
 * null when no entry matches.
 */
inline fun <reified T : EventProperty<*>> List<EventProperty<*>>.property(): T? =
    firstOrNull { it is T } as T?

inline fun JSONObject(block: JSONObject.() -> Unit): JSONObject = JSONObject().apply(block)

// Extension function to convert Event to JSON object
fun Event.toJsonObject(
    withParams: Boolean = true
): JSONObject {
    // The builder applies the block to a fresh JSONObject.
    return JSONObject {
        put("eventClass", this@toJsonObject::class.java.simpleName)
        put("eventNameClass", this@toJsonObject.name::class.java.simpleName)
        put("eventNameValue", this@toJsonObject.eventName)

        // When withParams is false, the "properties" key is absent rather than empty.
        if (withParams) {
            val paramsArray = JSONArray()
            this@toJsonObject.eventProperties.forEach { eventProperty: EventProperty<Any> ->

                val paramObject = JSONObject {
                    // Each property becomes an object keyed by its simple class name and holding
                    // its name, plus a "value" key.
                    put(eventProperty::class.java.simpleName, eventProperty.name)
                    // With org.json, putting a null value removes the key, so null-valued
                    // properties have no "value" entry.
                    put("value", eventProperty.value)
                }
                paramsArray.put(paramObject)
            }
            put("properties", paramsArray)
        }
    }
}

private var _htmlProvider: HtmlProvider? = null
/**
 * The provider is looked up in Koin's global context on every access while _htmlProvider is null.
 * This requires Koin to be started before any fromHtml call.
 */
private val htmlProvider: HtmlProvider
    get() = _htmlProvider ?: GlobalContext.get().get()


fun CharSequence.fromHtml(): String {
    return htmlProvider.fromHtml(toString())
}
