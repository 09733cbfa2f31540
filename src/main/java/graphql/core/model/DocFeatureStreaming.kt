/*
 * Models the streaming items a GraphQL response can hold as one sealed hierarchy, which Moshi
 * decodes by reading the "__typename" field. The factory at the end maps each label to a generated
 * data-class adapter. Any other label becomes the shared UnknownDocFeatureStreaming object, so
 * callers can branch exhaustively with when. Adding a kind needs both a subclass here and a
 * withSubtype entry.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

sealed class DocFeatureStreaming {
    /**
     * Every field is nullable and defaults to null, so a key missing from the JSON decodes to null
     * rather than failing the whole item.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingEpisode(
        val slug: String? = null,
        val id: String? = null,
        val title: String? = null,
        val shortDescription: String? = null,
        val primaryVideo: Video? = null,
        val previewVideo: Video? = null,
        val images: Images? = null,
        val tvSeasonNumber: Int? = null,
        val tvSeasonEpisodeNumber: Int? = null,
        val series: Series? = null,
        val sponsorLogo: SponsorLogo? = null,
    ) : DocFeatureStreaming()

    /**
     * Holds only the channel metadata, so slug, id or title keys sent for a channel are skipped
     * during decoding.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingChannel(
        val metadata: ChannelMetadata? = null
    ) : DocFeatureStreaming()

    /**
     * description and longDescription default to an empty string, so an absent key yields "",
     * while an explicit JSON null still yields null, and readers must handle both.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingMovie(
        val slug: String? = null,
        val id: String? = null,
        val title: String? = null,
        val shortDescription: String? = null,
        val primaryVideo: Video? = null,
        val previewVideo: Video? = null,
        val images: Images? = null,
        val description: String? = "",
        val longDescription: String? = "",
    ) : DocFeatureStreaming()

    /**
     * Carries only identity fields and no video or images.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingScreen(
        val slug: String? = null,
        val id: String? = null,
        val title: String? = null
    ) : DocFeatureStreaming()

    /**
     * Has no video fields, and isBehindWall stays null when absent, so null differs from false.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingSeries(
        val slug: String? = null,
        val id: String? = null,
        val title: String? = null,
        val shortDescription: String? = null,
        val isBehindWall: Boolean? = null,
        val images: Images? = null,
        val episodeCount: Int? = null,
        val description: String? = "",
        val longDescription: String? = "",
    ) : DocFeatureStreaming()

    /**
     * Has the same fields as the movie kind, but as a separate type the "Special" label stays
     * distinguishable.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingSpecial(
        val slug: String? = null,
        val id: String? = null,
        val title: String? = null,
        val shortDescription: String? = null,
        val primaryVideo: Video? = null,
        val previewVideo: Video? = null,
        val images: Images? = null,
        val description: String? = "",
        val longDescription: String? = "",
    ) : DocFeatureStreaming()

    /**
     * This is the single instance returned for any unregistered "__typename", and since it has no
     * fields, that item's payload is dropped.
     */
    @JsonClass(generateAdapter = true)
    data object UnknownDocFeatureStreaming : DocFeatureStreaming()
}

// Picks the streaming doc's kind from "__typename"; kinds the app does not know are
// UnknownDocFeatureStreaming.
val docFeatureStreamingAdapter: PolymorphicJsonAdapterFactory<DocFeatureStreaming> =
    PolymorphicJsonAdapterFactory.of(DocFeatureStreaming::class.java, "__typename")
        .withSubtype(DocFeatureStreaming.DocFeatureStreamingEpisode::class.java, "Episode")
        .withSubtype(DocFeatureStreaming.DocFeatureStreamingChannel::class.java, "LiveChannels_Channel")
        .withSubtype(DocFeatureStreaming.DocFeatureStreamingMovie::class.java, "Movie")
        .withSubtype(DocFeatureStreaming.DocFeatureStreamingScreen::class.java, "Screens")
        .withSubtype(DocFeatureStreaming.DocFeatureStreamingSeries::class.java, "Series")
        .withSubtype(DocFeatureStreaming.DocFeatureStreamingSpecial::class.java, "Special")
        .withDefaultValue(DocFeatureStreaming.UnknownDocFeatureStreaming)
