/*
 * Holds nullable img and text strings, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorLogo(val img: String?, val text: String?)
