/*
 * Top-level JSON response holding an optional list of MVPD entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MVPDResponse(
    val mvpd: List<MVPD>?,
)
