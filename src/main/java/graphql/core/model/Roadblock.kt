/*
 * Carries the text and image fields that Moshi decodes for a roadblock. With no @Json names, JSON
 * keys must match the property names exactly.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so missing keys decode to null.
 */
@JsonClass(generateAdapter = true)
data class Roadblock(
    val descriptionText: String? = null,
    val headerText: String? = null,
    val image: String? = null,
    val imageCaptionText: String? = null,
    val priceText1: String? = null,
    val priceText2: String? = null,
    val mobileImage: String? = null,
    val legalLine: String? = null,
    val featureFavoritesText: String? = null
)
