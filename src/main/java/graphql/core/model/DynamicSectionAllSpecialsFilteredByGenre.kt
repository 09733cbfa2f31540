/*
 * A ScreenItem holding a nullable list of nullable Special entries.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionAllSpecialsFilteredByGenre(val items: List<Special?>?) : ScreenItem()
