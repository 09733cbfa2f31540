package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Only id is required; a payload without it fails to decode.
 */
@JsonClass(generateAdapter = true)
data class Special(
    val id: String,
    override val title: String?,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val rating: String?,
    val network: String?,
    val genres: List<String>?,
    val slug: String?,
    val analyticsTitle: String?,
    val programType: String?,
    val images: Images?,
    val primaryVideo: Video?,
    val previewVideo: Video?,
    val specialExtras: SpecialExtras?,
    val displayMetadata: SpecialDisplayMetadata?,
    val runtime: Long?,
    val sponsorLogo: SponsorLogo?

) : Program(title = title) {
    val programType_2: ProgramType
        get() = ProgramType.getByType(programType)

    /**
     * Primary video wins; preview is the fallback.
     */
    val video: Video?
        get() = primaryVideo ?: previewVideo

    /**
     * Slug "holiday" gives "specials:holiday"; null gives "specials:null".
     */
    val subscriptionLocation: String
        get() = String.format("specials:%s", slug)
}
