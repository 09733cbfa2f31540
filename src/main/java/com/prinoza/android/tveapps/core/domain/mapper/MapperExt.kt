/*
 * Turns GraphQL content models (Video, Program, Series, ListScreenItem, Images) into display
 * strings and domain objects for the UI. The duration formatters split a count of seconds into
 * hours, minutes and seconds, and the Float, Long and Millisecond variants all pass through the
 * Int versions. The progress helpers combine the progress position and runtime with
 * getEndCreditsStartTime to decide whether a video belongs in continue watching and what
 * percentage to show. Image helpers take the first non-null size from a fixed order of preference,
 * and getPreviews fills empty slots from fallback images. dynamicToListSection adds playlist info
 * to each item and picks a ListItem section type from the list's flags.
 */
package com.prinoza.android.tveapps.core.domain.mapper

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.model.Order
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.ListStyle
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.let2
import com.prinoza.android.tveapps.utils.extentions.orZero
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.second

import graphql.core.model.Episode
import graphql.core.model.FeatureType
import graphql.core.model.Images
import graphql.core.model.ListScreenItem
import graphql.core.model.ListType
import graphql.core.model.Movie
import graphql.core.model.Program
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.Video
import graphql.core.model.VideoType

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * getExpireDays uses this to report 1 day instead of 0 when less than a day but at least a minute
 * remains.
 */
const val ONE_MIN_IN_MILLIS = 60_000L

/**
 * Assumed length of the end credits when a long-form video reports none, or reports a start too
 * close to the end.
 */
val DEFAULT_END_CREDITS_DURATION = 30.second
/**
 * Positions below this count as not started: isApplyToContinueWatching rejects them, and
 * calculateProgress raises 0% to 1% only once this is reached.
 */
val DEFAULT_START_CREDITS_DURATION = 10.second
/**
 * 300 seconds. getInfoString shows seconds only for shorter durations, so 270 gives "4m 30s" while
 * 725 gives "12m".
 */
val MIN_DURATION_WITH_SECONDS = TimeUnit.MINUTES.toSeconds(5)

/**
 * Input is a count of seconds, and zero units are left out. Example: 3725 gives hours 1, minutes
 * 2, seconds 5, so the result is "1h 2m", or "1h 2m 5s" with inclusiveSeconds. Null and 0 both
 * give "". So does anything under a minute unless inclusiveSeconds is set.
 */
fun Int?.toDurationString(inclusiveSeconds: Boolean = false): String {
    if (this == null) {
        return ""
    }
    val hours: Long = ((toLong() / 3600))
    val minutes: Long = ((toLong() % 3600) / 60)
    val seconds: Long = toLong() % 60

    var durationString: String = if (hours > 0L) {
        "${hours}h"
    } else {
        ""
    }
    if (minutes > 0L) {
        val minutesString = "${minutes}m"
        // A space goes in only when an hours part is already present, so 125 seconds gives "2m"
        // with no leading space.
        durationString = if (durationString.isNotEmpty()) {
            "$durationString $minutesString"
        } else {
            minutesString
        }
    }

    // Seconds are added only on request, so 45 gives "" by default but "45s" with
    // inclusiveSeconds.
    if (inclusiveSeconds && seconds > 0L) {
        val secondsString = "${seconds}s"
        return if (durationString.isNotEmpty()) {
            "$durationString $secondsString"
        } else {
            secondsString
        }
    }

    return durationString
}

/**
 * Uses the same split as toDurationString but spells out the units and adds an "s" above one, with
 * no space after the number. 3660 gives "1hour 1minute" and 7320 gives "2hours 2minutes".
 */
fun Int?.toDurationFullString(inclusiveSeconds: Boolean = false): String {
    if (this == null) {
        return ""
    }
    val hours: Long = ((toLong() / 3600))
    val minutes: Long = ((toLong() % 3600) / 60)
    val seconds: Long = toLong() % 60

    var durationString: String = if (hours > 0L) {
        "${hours}hour".run { if (hours > 1) plus("s") else this }
    } else {
        ""
    }
    if (minutes > 0L) {
        val minutesString = "${minutes}minute".run { if (minutes > 1) plus("s") else this }
        durationString = if (durationString.isNotEmpty()) {
            "$durationString $minutesString"
        } else {
            minutesString
        }
    }

    if (inclusiveSeconds && seconds > 0L) {
        val secondsString = "${seconds}second".run { if (seconds > 1) plus("s") else this }
        return if (durationString.isNotEmpty()) {
            "$durationString $secondsString"
        } else {
            secondsString
        }
    }

    return durationString
}

/**
 * Checks whether the watched position of the video lies between the start credits
 * and the upper bound, which makes it eligible for the continue watching list
 * @param [includeCredits] When true, the end credits start time is used as the upper bound instead of the runtime
 * @return [Boolean] Returns true if the video belongs in continue watching
 * */

fun Video?.isApplyToContinueWatching(includeCredits: Boolean = true): Boolean {
    val position = this?.progress?.position?.second
    val runtime = this?.progress?.runtime?.second
    // The position is capped at the runtime, so an overshoot counts as the end. With runtime 1200
    // and end credits at 1170, position 1180 passes when includeCredits is false but fails when it
    // is true. Position 5 always fails because it is below the start-credits threshold.
    return let2(position, runtime) { currentPos, runtime ->
        val finishedPos = if (currentPos > runtime) runtime else currentPos
        val progressRuntime = if (includeCredits) this?.getEndCreditsStartTime() ?: runtime else runtime
        finishedPos >= DEFAULT_START_CREDITS_DURATION && finishedPos <= progressRuntime
    } ?: false
}

/**
 * Drops the fraction and delegates; a null receiver stays null and gives "".
 */
fun Float?.toDurationString(inclusiveSeconds: Boolean = false) = this?.toInt().toDurationString(inclusiveSeconds)

/**
 * Converts with toInt() and delegates to the Int formatter.
 */
fun Long?.toDurationString(inclusiveSeconds: Boolean = false) = this?.toInt().toDurationString(inclusiveSeconds)

fun Long?.toDurationFullString(inclusiveSeconds: Boolean = false): String = this?.toInt().toDurationFullString(inclusiveSeconds)

/**
 * Integer division by 1000 drops the leftover milliseconds before formatting. A null receiver
 * gives null here, not "".
 */
fun Millisecond?.toDurationString() = this?.let { (it.value / 1000).toDurationString() }

/**
 * Returns a percentage from 0 to 100 with the position capped at the runtime. The end-credits
 * check runs first, so any position past it gives 100 even if the runtime is 0. With runtime 1800:
 * position 900 gives 50; position 5 gives 0; position 12 truncates to 0 but becomes 1 because it
 * has reached DEFAULT_START_CREDITS_DURATION.
 */
fun Video?.calculateProgress(): Int {
    if (this == null) return 0

    val runtime = progress?.runtime?.toInt() ?: 0
    var position = progress?.position ?: 0f

    if (position > runtime) {
        position = runtime.toFloat()
    }

    return when {
        getEndCreditsStartTime().value < position -> 100
        runtime == 0 || position == 0f -> 0
        else -> ((position / runtime.toFloat()) * 100).toInt()
            .let { if (it == 0 && position >= DEFAULT_START_CREDITS_DURATION.value) 1 else it }
    }
}

/**
 * Gets the time when the end credits are expected to start
 */
fun Video.getEndCreditsStartTime(): Second =
    if (duration != 0L) {
        // Short-form videos use the reported value as is; a null isLongForm takes the long-form
        // path. For long-form, a zero value becomes the duration minus 30s. A value leaving under
        // 30s becomes the same, floored at zero. With duration 1800 and a reported 1790, only 10s
        // remain, so the result is 1770; with duration 20 the result is 0.
        when {
            isLongForm == false -> endCreditsStartTime.second
            else -> {
                when {
                    endCreditsStartTime.second == Second.Zero -> {
                        Second(duration.second.value - DEFAULT_END_CREDITS_DURATION.value)
                    }

                    Second((duration.second.value - endCreditsStartTime.second.value).coerceAtLeast(Second.Zero.value)) < DEFAULT_END_CREDITS_DURATION -> {
                        Second(Math.max(duration.second.value - DEFAULT_END_CREDITS_DURATION.value, Second.Zero.value))
                    }

                    else -> endCreditsStartTime.second
                }
            }
        }
    } else {
        // A zero duration gives Zero, and calculateProgress then returns 100 for any positive
        // position.
        Second.Zero
    }

/**
 * The runtime is the upper bound here, not the credits. Videos that fail that check, and null,
 * give 0.
 */
fun Video?.getCurrentProgress(): Int = this?.takeIf { it.isApplyToContinueWatching(false) }?.calculateProgress() ?: 0

/**
 * A non-null but empty size still ends the chain, because only null falls through; "" when all
 * four are null.
 */
fun Images?.getPreviewImageUrl(): String {
    return this?.sizes?.primary16x9
        ?: this?.sizes?.featured16x9
        ?: this?.sizes?.noTitle16x9
        ?: this?.sizes?.video16x9
        ?: ""
}

/**
 * Box art comes first, then 2:3, then 1:1, then a 16:9 no-title image, so the URL may not be 2:3
 * at all.
 */
fun Images?.getPosterArtImageUrl(): String {
    return this?.sizes?.boxart1188x904
        ?: this?.sizes?.primary2x3
        ?: this?.sizes?.primary1x1
        ?: this?.sizes?.noTitle16x9
        ?: ""
}

fun Images?.getBoxArtImageUrl(): String = this?.sizes?.boxart1188x904 ?: ""

fun Images?.getPreview1x1ImageUrl(): String = this?.sizes?.primary1x1 ?: ""

/**
 * A non-empty top-level genre list wins. Otherwise the genres come from the linked episode, movie
 * or special, with nulls dropped, and any other type gives an empty list.
 */
fun Video.getVideoGenre(): List<String> {
    genres?.takeIf { it.isNotEmpty() }?.let {
        return it
    }

    return when (VideoType.getByType(this.videoType)) {
        VideoType.EPISODE -> {
            episode?.genres?.filterNotNull() ?: listOf()
        }

        VideoType.MOVIE -> {
            movie?.genres?.filterNotNull() ?: listOf()
        }

        VideoType.SPECIAL -> {
            special?.genres?.filterNotNull() ?: listOf()
        }

        else -> emptyList()
    }
}

/**
 * Trims, drops blanks, keeps the first take entries, then joins them. ["Drama ", "", "Comedy"]
 * with take 1 gives "Drama".
 */
fun Video.getGenresString(take: Int = Int.MAX_VALUE) = getVideoGenre()
    .map { it.trim() }
    .filter { it.isNotEmpty() }
    .take(take)
    .joinToString(", ")

/**
 * Does the same as getGenresString, for a list that may hold nulls.
 */
fun List<String?>.toGenresString(take: Int = Int.MAX_VALUE) = this
    .mapNotNull { it?.trim() }
    .filter { it.isNotEmpty() }
    .take(take)
    .joinToString(", ")

/**
 * A non-empty detailed description replaces the whole line. Otherwise the result is "duration |
 * year | rating | cc" with missing parts left out. A 5400-second video with a rating and captions
 * gives "1h 30m | <year> | <RATING> | <ccText>".
 */
fun Video.getInfoString(ccText: String, ignoreBroken: Boolean = true): String {
    displayMetadata?.detailedDesc?.let {
        if (it.isNotEmpty()) {
            return it
        }
    }

    val duration = duration?.let { duration -> duration.toDurationString(duration < MIN_DURATION_WITH_SECONDS) }

    // originalAirDate is read as epoch milliseconds and its year is taken in the device's default
    // time zone.
    val yearOfRelease = originalAirDate?.let {
        Calendar.getInstance().apply { timeInMillis = it }.get(Calendar.YEAR).toString()
    }

    val ratingOfContent = rating?.uppercase(Locale.getDefault())

    val closedCaption = if (isClosedCaption == true) ccText else null

    if (ignoreBroken) {
        return listOf(
            duration,
            yearOfRelease,
            ratingOfContent,
            closedCaption
        ).filterNot { it.isNullOrBlank() }.joinToString(" | ")
    } else {
        // In strict mode a missing duration, year or rating blanks the whole string; closed
        // captions stay optional.
        if (duration.isNullOrEmpty() || yearOfRelease.isNullOrEmpty() || ratingOfContent.isNullOrEmpty()) {
            return ""
        }
        return listOf(
            duration,
            yearOfRelease,
            ratingOfContent,
            closedCaption
        ).filterNot { it.isNullOrBlank() }.joinToString(" | ")
    }
}

/**
 * Builds accessibility text such as "Running time 1hour 30minutes, <year>, Rating <RATING>, With
 * close caption". The caption phrase is always added, so the result is never empty.
 */
fun Video.getInfoContentDescriptionString(inclusiveSeconds: Boolean = false): String {

    val duration = duration?.let { duration -> "Running time ${duration.toDurationFullString(inclusiveSeconds)}" }

    val yearOfRelease = originalAirDate?.let {
        Calendar.getInstance().apply { timeInMillis = it }.get(Calendar.YEAR).toString()
    }

    val ratingOfContent = rating?.uppercase(Locale.getDefault())?.let { "Rating $it" }

    val closedCaption =
        if (isClosedCaption == true) "With close caption" else "Without close caption"

    return listOf(
        duration,
        yearOfRelease,
        ratingOfContent,
        closedCaption
    ).filterNot { it.isNullOrBlank() }.joinToString(", ")
}

/**
 * Types not listed here map to null.
 */
fun VideoType.toContentType(): ContentType? = when (this) {
    VideoType.EPISODE -> ContentType.EPISODE
    VideoType.MOVIE -> ContentType.MOVIE
    VideoType.SPECIAL -> ContentType.SPECIAL
    VideoType.CLIP -> ContentType.CLIP
    VideoType.PREVIEW -> ContentType.PREVIEW
    VideoType.SCENE_LIFT -> ContentType.SCENE_LIFT
    else -> null
}

/**
 * LINK and MVPD_MESSAGING map to null explicitly, and HUB_PRIORITY_TILE becomes HUB.
 */
fun FeatureType.toContentType(): ContentType? = when (this) {
    FeatureType.SHOW -> ContentType.SHOW
    FeatureType.EPISODE -> ContentType.EPISODE
    FeatureType.PLAYLIST -> ContentType.PLAYLIST
    FeatureType.MOVIE -> ContentType.MOVIE
    FeatureType.VIDEO -> ContentType.VIDEO
    FeatureType.SPECIAL -> ContentType.SPECIAL
    FeatureType.LINK -> null
    FeatureType.MVPD_MESSAGING -> null
    FeatureType.HUB_PRIORITY_TILE -> ContentType.HUB
    else -> null
}

/**
 * toDays truncates the remaining days. With 36 hours left it gives 1; with 2 hours left it gives 0
 * and is raised to 1; with 30 seconds left it gives 0. Past dates give zero or negative values,
 * and a null date gives 0.
 */
fun Video.getExpireDays(): Int {
    return expirationDate?.let {
        val divDays = it - Date().time
        val expireDays = TimeUnit.MILLISECONDS.toDays(divDays).toInt()
        if (expireDays == 0 && divDays >= ONE_MIN_IN_MILLIS) 1 else expireDays
    } ?: 0
}

/**
 * A missing order defaults to ascending.
 */
fun graphql.core.model.Order?.toDomain(): Order = when (this) {
    graphql.core.model.Order.ASCENDING -> Order.ASC
    graphql.core.model.Order.DESCENDING -> Order.DESC
    null -> Order.ASC
}

/**
 * Display metadata wins when it is not blank. Otherwise the season and episode numbers are
 * formatted, which gives "" if either is missing.
 */
fun Episode.getSeasonAndEpisode(): String =
    displayMetadata?.seasonEpisode?.takeIf { it.isNotBlank() }
        ?: formatSeasonAndEpisode(
            season = tvSeasonNumber,
            episode = tvSeasonEpisodeNumber
        )

fun MetaInfo.getSeasonAndEpisode(): String =
    formatSeasonAndEpisode(
        season = seasonNumber,
        episode = episodeNumber
    )

/**
 * The title is decoded from HTML first, so encoded markup cannot hide the "Preview: " prefix.
 */
fun Video.isPreviewEpisode(): Boolean = title?.fromHtml().orEmpty().startsWith("Preview: ")

/**
 * Preview episodes take their label from the linked episode. Other videos format their own numbers
 * only for EPISODE and CLIP types; every other type gives "".
 */
fun Video.getSeasonAndEpisode(): String =
    if (isPreviewEpisode()) {
        (this.episode?.getSeasonAndEpisode()) ?: ""
    } else {
        when (getVideoType()) {
            VideoType.EPISODE, VideoType.CLIP -> formatSeasonAndEpisode(
                season = tvSeasonNumber?.toString(),
                episode = tvSeasonEpisodeNumber?.toString()
            )

            else -> ""
        }
    }

/**
 * Season 2, episode 5 gives "S2 E5"; when let2 yields null the result falls back to "".
 */
private fun formatSeasonAndEpisode(
    season: String?,
    episode: String?
): String = let2(season, episode) { seasonNumber, episodeNumber ->
    "S$seasonNumber E$episodeNumber"
} ?: ""

/**
 * Produces a JSON string of tags and adds only the arguments that are non-null. A negative index
 * is left out, so index -1 adds no "list.index" key.
 */
fun qaJson(
    title: String? = null,
    assetId: String? = null,
    previewUrl: String? = null,
    contentType: String? = null,
    index: Int? = null,
): String = json {
    title?.let { put("content.title", it) }
    assetId?.let { put("content.assetId", it) }
    previewUrl?.let { put("content.url", it) }
    contentType?.let { put("content.type", it) }
    index?.let { if (it >= 0) put("list.index", it) }
}

/**
 * Runs the builder on a new JSONObject and returns its serialized text.
 */
fun json(builder: JSONObject.() -> Unit): String = JSONObject().apply(builder).toString()

/**
 * Returns a new list of copies whose metaInfo title is replaced.
 */
fun List<WatchItem>.withPlaylistName(title: String) =
    map { item -> item.copy(metaInfo = item.metaInfo.copy(title = title)) }

/**
 * Copies each item, replacing the title, slug and both playback flags in its metaInfo, even when
 * the new values are null.
 */
fun List<WatchItem>.addPlaylistInfo(
    title: String,
    slug: String?,
    isDirectPlayEnabled: Boolean?,
    isContinuouslyPlayEnabled: Boolean?
) =
    map { item ->
        item.copy(metaInfo = item.metaInfo.copy(
            title = title,
            slug = slug,
            isDirectPlayEnabled = isDirectPlayEnabled,
            isContinuouslyPlayEnabled = isContinuouslyPlayEnabled
        ))
    }

/**
 * Each slot uses its own URL and falls back only when that URL is empty. With a null fallback, an
 * empty slot stays "".
 */
private fun Images?.getPreviews(fallback: Images? = null): ImagePreview = ImagePreview(
    preview2X3 = this.getPosterArtImageUrl().takeIfNotEmpty() ?: fallback.getPosterArtImageUrl(),
    preview16X9 = this.getPreviewImageUrl().takeIfNotEmpty() ?: fallback.getPreviewImageUrl(),
    boxArt = this.getBoxArtImageUrl().takeIfNotEmpty() ?: fallback.getBoxArtImageUrl(),
    preview1X1 = this.getPreview1x1ImageUrl().takeIfNotEmpty() ?: fallback.getPreview1x1ImageUrl()
)

/**
 * Episodes fall back to their series images. Movies take box art from the primary video, or else
 * the preview video, and this replaces their own box art even when the result is "".
 */
fun Program.getPreviews(): ImagePreview = when (this) {
    is Episode -> images.getPreviews(series?.images)
    is Movie -> images.getPreviews().copy(
        boxArt = (primaryVideo ?: previewVideo)?.images.getBoxArtImageUrl()
    )

    is Series -> images.getPreviews()
    is Special -> images.getPreviews()
}

/**
 * Uses the linked program's previews for episodes, movies and specials, and the video's own images
 * for other types or when the link is null.
 */
fun Video.getPreviews(): ImagePreview {
    val previews: ImagePreview = when (getVideoType()) {
        VideoType.EPISODE -> episode?.getPreviews()
        VideoType.MOVIE -> movie?.getPreviews()
        VideoType.SPECIAL -> special?.getPreviews()
        else -> images.getPreviews()
    } ?: images.getPreviews()

    // For videos that are not long-form, including a null flag, the 2x3 slot holds a 16:9 image:
    // the video image if not empty, else primary, else "".
    return if (isLongForm != true) {
        previews.copy(
            preview2X3 = images?.sizes?.let {
                it.video16x9?.takeIfNotEmpty() ?: (it.primary16x9)
            } ?: ""
        )
    } else {
        previews
    }
}

/**
 * The ResProvider context supplies getStringArray.
 */
context(ResProvider)
/**
 * Progress 0 picks array entry 0, 1 picks entry 1, and anything else, negatives included, picks
 * entry 2. The chosen entry is then formatted with all four arguments, so the array needs at least
 * three entries.
 */
fun buildContentDescription(
    title: String,
    episode: String,
    episodeTitle: String,
    progress: Int
): String =
    getStringArray(R.array.cd_card_placeholder)[when (progress) {
        0, 1 -> progress
        else -> 2
    }].format(title, episode, episodeTitle, progress)

/**
 * Returns false only when the series is in premiere, its unsuppressed episode count is 0, and no
 * season has a preview list with items; all other cases return true.
 */
fun Series.filterBrandNewSeries(): Boolean {
    val isUpcoming = inPremiere == true
    val hideEpisodes = summary?.episodesUnsuppressWA == 0
    val numEpisodes = seasons?.let { seasonList ->
        seasonList.count { it.seasonPreviewVideosLists?.any { list -> list.items.isNullOrEmpty().not() } == true }
    }.orZero()
    return !isUpcoming || !hideEpisodes || numEpisodes != 0
}

/**
 * Adds playlist info to each item, using the analytics name when given or else the title. The
 * ordered flag overrides the list type, and an ordered section gets no subtitle or sponsor logo.
 */
fun ListScreenItem.dynamicToListSection(
    title: String,
    items: List<WatchItem>,
    analyticPlaylistName: String? = null,
    listItemType: ListItemType
) =
    Triple(
        PlaylistType.List,
        subtitle?.fromHtml(),
        SponsorLogo(sponsorLogo?.img, sponsorLogo?.text?.fromHtml(), true),
    ).let { (type, subtitle, sponsorLogo) ->
        val formattedList =
            items.addPlaylistInfo(
                title = analyticPlaylistName ?: title,
                slug,
                isDirectPlayEnabled,
                isContinuouslyPlayEnabled
            )
        if (isOrderedList == true) {
            // Ordered List
            ListItem.OrderedListSection(
                title, type, formattedList, ListStyle.Ordered
            )
        } else {
            when (parsedListType) {
                ListType.LIST_STANDARD -> ListItem.StandardSection(
                    title, type, formattedList, subtitle, sponsorLogo, slug
                )

                ListType.LIST_FEATURED_BOX -> ListItem.FeaturedBoxArtSection(
                    title, subtitle, type, formattedList, sponsorLogo
                )

                // Grid lists become a standard grid only for STANDARD items; every other item type
                // gets a box-art grid.
                ListType.GRID -> {
                    when (listItemType) {
                        ListItemType.STANDARD -> {
                            ListItem.StandardGrid(
                                title, formattedList, sponsorLogo
                            )
                        }

                        else -> {
                            ListItem.BoxArtGrid(
                                title, formattedList, sponsorLogo
                            )
                        }
                    }
                }

                else -> {
                    // Types not matched above become a standard section unless the items are
                    // BOX_ART.
                    when (listItemType) {
                        ListItemType.BOX_ART -> ListItem.BoxArtSection(
                            title, type, formattedList, sponsorLogo
                        )
                        ListItemType.STANDARD -> ListItem.StandardSection(
                            title, type, formattedList, subtitle, sponsorLogo, slug
                        )

                        else -> {
                            ListItem.StandardSection(
                                title, type, formattedList, subtitle, sponsorLogo, slug
                            )
                        }
                    }
                }
            }
        }
    }

/**
 * Input is seconds, and leftover seconds are ignored. 3720 gives "1 HR 2 MIN", 3600 gives "1 HR",
 * and 45 gives "< 1 MIN".
 */
fun Long?.toShortformDurationString(): String {
    if (this == null) return ""
    val hours = (this / 3600)
    val minutes = (this % 3600) / 60

    return when {
        hours > 0 -> buildList {
            add("$hours HR")
            if (minutes > 0) add("$minutes MIN")
        }.joinToString(" ")
        minutes > 0 -> "$minutes MIN"
        else -> "< 1 MIN"
    }
}
