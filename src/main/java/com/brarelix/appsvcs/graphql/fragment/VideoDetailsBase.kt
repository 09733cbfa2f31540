/*
 * Holds the data a GraphQL fragment selects for a video as an immutable data class that implements
 * Apollo's Fragment.Data, so a parsed response can be read as typed objects. Nested classes mirror
 * nested selections. Almost every field is nullable, while ids and the episode sponsor-logo
 * strings are not. Episode logos hold img and text directly, but special and movie logos wrap a
 * shared SponsorLogoBase.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Timestamps such as createdAt, availableDate and originalAirDate are Doubles, not a date type, so
 * callers convert them. Lists may be null, empty or hold null entries, so genres needs all three
 * cases handled. Deprecated fields remain constructor parameters.
 */
data class VideoDetailsBase(
    val id: String,
    val title: String?,
    val description: String?,
    val createdAt: Double?,
    val updatedAt: Double?,
    val availableDate: Double?,
    val expirationDate: Double?,
    val rating: String?,
    val chapters: List<Chapter?>?,
    val series: Series?,
    val episode: Episode?,
    val secondaryProgramId: List<String?>?,
    val analyticsMediaTitle: String?,
    val analyticsVideoCategory: String?,
    val seriesId: String?,
    val programId: String?,
    @Deprecated("This information becomes unavailable after switch to unified database") val isAudioOnly: Boolean?,
    val isBehindWall: Boolean?,
    val isEmbeddable: Boolean?,
    val isFastFollow: Boolean?,
    val isHD: Boolean?,
    val isLongForm: Boolean?,
    @Deprecated("This information becomes unavailable after switch to unified database") val mrssLengthType: String?,
    val network: String?,
    val originalAirDate: Double?,
    val tvNtvMix: String?,
    @Deprecated("This information becomes unavailable after switch to unified database") val clipType: String?,
    val videoType: String?,
    val omnitureTag: String?,
    @Deprecated("This information becomes unavailable after switch to unified database") val publicUrl: String?,
    val duration: Int?,
    val endCreditsStartTime: Double?,
    val images: Images?,
    val subRatings: List<String?>?,
    val authenticationStartDate: Double?,
    val authenticationEndDate: Double?,
    val canonical: String?,
    val displayMetadata: DisplayMetadata1?,
    val tvSeasonNumber: Int?,
    val tvSeasonEpisodeNumber: Int?,
    @Deprecated("This information becomes unavailable after switch to unified database") val supplierName: String?,
    val categories: List<String?>?,
    val genres: List<String?>?,
    @Deprecated("This information becomes unavailable after switch to unified database") val restrictionId: Int?,
    val isClosedCaption: Boolean?,
    val amazonA9Genres: List<String?>?,
    val special: Special?,
    val movie: Movie?,
    val vdsEnabled: Boolean?
) : Fragment.Data {
    // Each chapter keeps only a nullable start time, with no end or title.
    data class Chapter (
        val startTime: Double?,
    )

    // The id is required even when the title is null.
    data class Series (
        val id: String,
        val title: String?,
    )

    data class Episode (
        val id: String,
        val title: String?,
        val genres: List<String?>?,
        val sponsorLogo: SponsorLogo?,
        val displayMetadata: DisplayMetadata?,
    )

    data class SponsorLogo (
        val img: String,
        val text: String,
    )

    // This is the episode-level metadata, separate from the video-level DisplayMetadata1.
    data class DisplayMetadata (
        val pubDateMsg: String?,
        val seasonEpisode: String?,
    )

    data class Images (
        val sizes: Sizes?,
    )

    // Each of the four 16x9 image strings may be null on its own.
    data class Sizes (
        val priorityFeature16x9: String?,
        val video16x9: String?,
        val noTitle16x9: String?,
        val primary16x9: String?,
    )

    // A distinct class from DisplayMetadata, holding the air-date message and detailed
    // description.
    data class DisplayMetadata1 (
        val originalAirDateMsg: String?,
        val detailedDesc: String?,
    )

    data class Special (
        val id: String,
        val genres: List<String?>?,
        val sponsorLogo: SponsorLogo1?,
    )

    // __typename records the concrete GraphQL type, and the logo fields live in SponsorLogoBase.
    // SponsorLogo1 and SponsorLogo2 have the same shape but are separate types, so one can't be
    // passed where the other is expected.
    data class SponsorLogo1 (
        val __typename: String,
        val sponsorLogoBase: SponsorLogoBase,
    )

    data class Movie (
        val id: String,
        val genres: List<String?>?,
        val sponsorLogo: SponsorLogo2?,
    )

    data class SponsorLogo2 (
        val __typename: String,
        val sponsorLogoBase: SponsorLogoBase,
    )
}
