package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Only id is non-null, so Moshi rejects JSON lacking it; other missing fields decode to null.
 */
@JsonClass(generateAdapter = true)
data class Movie(
    val id: String,
    override val title: String?,
    val rating: String?,
    val network: String?,
    val genres: List<String>?,
    val programType: String?,
    val images: Images?,
    val primaryVideo: Video?,
    val previewVideo: Video?,
    val clips: List<Video>?,
    val movieExtras: MovieExtras?,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val analyticsTitle: String?,
    val runtime: Long?,
    val displayMetadata: MovieDisplayMetadata?,
    val slug: String?,
    val sponsorLogo: SponsorLogo?
): Program(title) {
    fun getProgramTypeEnum(): ProgramType {
        return ProgramType.getByType(programType)
    }

    fun getSubscriptionLocation(): String {
        // A null slug is written as the text "null".
        return "movies:$slug"
    }

    fun getSlug(moviePrefix: String): String {
        return "$moviePrefix-movies"
    }

    fun getVideo(): Video? {
        // Returns the preview only when primaryVideo is null, and null when both are.
        return if (primaryVideo != null) primaryVideo else previewVideo
    }
}
