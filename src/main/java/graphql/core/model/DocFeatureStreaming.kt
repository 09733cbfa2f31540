package graphql.core.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Sealed, so a when over these subtypes can be exhaustive; adding a subtype makes every such when
 * cover it.
 */
sealed class DocFeatureStreaming {
    /**
     * Every field is nullable, so a missing key decodes to null instead of failing; season numbers
     * stay null, not 0.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingEpisode(
        val slug: String?,
        val id: String?,
        val title: String?,
        val shortDescription: String?,
        val primaryVideo: Video?,
        val previewVideo: Video?,
        val images: Images?,
        val tvSeasonNumber: Int?,
        val tvSeasonEpisodeNumber: Int?,
        val series: Series?,
        val sponsorLogo: SponsorLogo? = null,
    ) : DocFeatureStreaming()

    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingChannel(
        val metadata: ChannelMetadata?
    ) : DocFeatureStreaming()

    /**
     * description and longDescription fall back to "" only when the key is absent; an explicit
     * JSON null still yields null, so callers must handle both.
     */
    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingMovie(
        val slug: String?,
        val id: String?,
        val title: String?,
        val shortDescription: String?,
        val primaryVideo: Video?,
        val previewVideo: Video?,
        val images: Images?,
        val description: String? = "",
        val longDescription: String? = "",
    ) : DocFeatureStreaming()

    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingScreen(
        val slug: String?,
        val id: String?,
        val title: String?
    ) : DocFeatureStreaming()

    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingSeries(
        val slug: String?,
        val id: String?,
        val title: String?,
        val shortDescription: String?,
        val isBehindWall: Boolean?,
        val images: Images?,
        val episodeCount: Int?,
        val description: String? = "",
        val longDescription: String? = "",
    ) : DocFeatureStreaming()

    @JsonClass(generateAdapter = true)
    data class DocFeatureStreamingSpecial(
        val slug: String?,
        val id: String?,
        val title: String?,
        val shortDescription: String?,
        val primaryVideo: Video?,
        val previewVideo: Video?,
        val images: Images?,
        val description: String? = "",
        val longDescription: String? = "",
    ) : DocFeatureStreaming()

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
