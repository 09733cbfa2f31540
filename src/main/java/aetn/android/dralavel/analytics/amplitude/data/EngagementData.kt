package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Sealed: a `when` over these subtypes needs no else branch, so a new subtype must be handled
 * wherever one is matched.
 */
sealed class EngagementData {
    data class SeriesTile(
        @c_2("Source Screen")
        val sourceScreen: String,
        @c_2("Source Screen Location")
        val sourceScreenLocation: String
    ) : EngagementData()

    data class SearchResult(
        @c_2("Search Term")
        val searchResult: String
    ) : EngagementData()

    /**
     * isLiveStream alone is var and can be set after construction; it is part of equals and
     * hashCode, so changing it changes equality.
     */
    data class VideoContent(
        @c_2("Current Time")
        val currentTime: Long,
        @c_2("Video ID")
        val videoID: String,
        @c_2("Run Time")
        val runTime: Int,
        @c_2("Chapter Number")
        val chapterNumber: Int,
        @c_2("Total Chapters")
        val totalChapters: Int,
        @c_2("Video View Source")
        val videoViewSource: String,
        @c_2("Is Behind Wall")
        val isBehindWall: String,
        @c_2("FF vs Archive")
        val ffVsArchive: String,
        @c_2("Days Since Premiere")
        val daysSincePremier: String,
        @c_2("LF vs SF")
        val lfVsSf: String,
        @c_2("Video Type")
        val videoType: String,
        @c_2("Video Title")
        val videoTitle: String,
        @c_2("Video Series")
        val videoSeries: String,
        @c_2("Season Number")
        val seasonNumber: String,
        @c_2("Episode Number")
        val episodeNumber: String,
        @c_2("Playlist Name")
        val playlistName: String? = null,
        @c_2("Live Stream")
        var isLiveStream: String? = null
    ) : EngagementData()

    /**
     * One shared instance for events that carry no properties.
     */
    object EngagementNoArgs : EngagementData()

    data class Ad(
        @c_2("Ad Pod Position")
        val adPosition: Int
    ) : EngagementData()
}
