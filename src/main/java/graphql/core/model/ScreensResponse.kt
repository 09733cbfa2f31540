/*
 * Holds a screens payload, whose fields are all nullable, decoded by a Moshi-generated JSON
 * adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)data class ScreensResponse(
	val id: String?,
	val title: String?,
	val slug: String?,
	val screens: ScreensItems?)
