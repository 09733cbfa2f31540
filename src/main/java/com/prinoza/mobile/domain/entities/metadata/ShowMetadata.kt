package com.prinoza.mobile.domain.entities.metadata

/**
 * What an asset of the older screens is, as their detail actions take it: its title, id (a program
 * detail's "programId,videoId"), the analytics it carries and its place in the list it came from.
 */
class ShowMetadata(
    val title: String = "",
    val id: String = "",
    val analyticsMetaData: AnalyticsMetaData? = null,
    val index: String = "",
) {
    /** Which kind of id an asset's detail is opened with. */
    enum class MetadataType {
        SHOW_ID,
        MOVIE_ID,
        SPECIAL_ID,
    }
}
