/*
 * Models a special program parsed by Moshi, with id the only required field. It passes its title
 * up to Program and derives a program type, a playable video and a subscription key from the raw
 * fields.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Special(
    val id: String,
    override val title: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val rating: String? = null,
    val network: String? = null,
    val genres: List<String>? = null,
    val slug: String? = null,
    val analyticsTitle: String? = null,
    val programType: String? = null,
    val images: Images? = null,
    val primaryVideo: Video? = null,
    val previewVideo: Video? = null,
    val specialExtras: SpecialExtras? = null,
    val displayMetadata: SpecialDisplayMetadata? = null,
    val runtime: Long? = null,
    val sponsorLogo: SponsorLogo? = null

) : Program(title = title) {
    /**
     * Recomputed on every read from the nullable programType string via ProgramType.getByType.
     */
    val programType_2: ProgramType
        get() = ProgramType.getByType(programType)

    /**
     * Prefers primary over preview video; null only when both are missing.
     */
    val video: Video?
        get() = primaryVideo ?: previewVideo

    /**
     * A slug of abc gives specials:abc.
     */
    val subscriptionLocation: String
        get() = String.format("specials:%s", slug)
}
