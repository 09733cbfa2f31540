/*
 * Defines the payload shapes that can go with an engagement event. Gson writes each variant's
 * fields under the spaced key in its @SerializedName, not under the Kotlin property name. Because
 * the class is sealed, the set of variants is closed, so a when over EngagementData can be
 * exhaustive.
 */
package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName

sealed class EngagementData {
    data class SeriesTile(
        @SerializedName("Source Screen")
        val sourceScreen: String,
        @SerializedName("Source Screen Location")
        val sourceScreenLocation: String
    ) : EngagementData()

    data class SearchResult(
        @SerializedName("Search Term")
        val searchResult: String
    ) : EngagementData()

    /**
     * Numeric-looking values such as season and episode number are Strings, so Gson writes them as
     * JSON strings. playlistName and isLiveStream default to null, and Gson leaves null fields out
     * unless it is configured to serialize nulls. isLiveStream alone is a var, so it can be set
     * after construction.
     */
    data class VideoContent(
        @SerializedName("Current Time")
        val currentTime: Long,
        @SerializedName("Video ID")
        val videoID: String,
        @SerializedName("Run Time")
        val runTime: Int,
        @SerializedName("Chapter Number")
        val chapterNumber: Int,
        @SerializedName("Total Chapters")
        val totalChapters: Int,
        @SerializedName("Video View Source")
        val videoViewSource: String,
        @SerializedName("Is Behind Wall")
        val isBehindWall: String,
        @SerializedName("FF vs Archive")
        val ffVsArchive: String,
        @SerializedName("Days Since Premiere")
        val daysSincePremier: String,
        @SerializedName("LF vs SF")
        val lfVsSf: String,
        @SerializedName("Video Type")
        val videoType: String,
        @SerializedName("Video Title")
        val videoTitle: String,
        @SerializedName("Video Series")
        val videoSeries: String,
        @SerializedName("Season Number")
        val seasonNumber: String,
        @SerializedName("Episode Number")
        val episodeNumber: String,
        @SerializedName("Playlist Name")
        val playlistName: String? = null,
        @SerializedName("Live Stream")
        var isLiveStream: String? = null
    ) : EngagementData()

    /**
     * A shared singleton with no instance fields, so Gson writes it as an empty JSON object.
     */
    object EngagementNoArgs : EngagementData()

    data class Ad(
        @SerializedName("Ad Pod Position")
        val adPosition: Int
    ) : EngagementData()
}
