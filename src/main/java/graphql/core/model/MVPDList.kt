/*
 * Wraps a nullable list of MVPD that may hold null entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MVPDList(
    val mvpd: List<MVPD?>? = null,
)
