/*
 * Moshi-parsed movie record in which every field except id is nullable and defaults to null, so
 * JSON without those keys still parses. The title is also passed to Program. The helper methods
 * derive values from the parsed fields: the program type, a subscription key from slug, a
 * prefix-based slug and the video to play.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Movie(
    val id: String,
    override val title: String? = null,
    val rating: String? = null,
    val network: String? = null,
    val genres: List<String>? = null,
    val programType: String? = null,
    val images: Images? = null,
    val primaryVideo: Video? = null,
    val previewVideo: Video? = null,
    val clips: List<Video>? = null,
    val movieExtras: MovieExtras? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val analyticsTitle: String? = null,
    val runtime: Long? = null,
    val displayMetadata: MovieDisplayMetadata? = null,
    val slug: String? = null,
    val sponsorLogo: SponsorLogo? = null
): Program(title) {
    /**
     * Passes the raw programType string, which may be null, to ProgramType.getByType for
     * conversion.
     */
    fun getProgramTypeEnum(): ProgramType {
        return ProgramType.getByType(programType)
    }

    fun getSubscriptionLocation(): String {
        return "movies:$slug"
    }

    /**
     * Uses only moviePrefix and not the slug field, so prefix "abc" gives "abc-movies".
     */
    fun getSlug(moviePrefix: String): String {
        return "$moviePrefix-movies"
    }

    /**
     * Uses primaryVideo when present, otherwise previewVideo, and returns null only when both are
     * null.
     */
    fun getVideo(): Video? {
        return if (primaryVideo != null) primaryVideo else previewVideo
    }
}
