package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Same shape as DynamicSectionRecentlyAdded.
@JsonClass(generateAdapter = true)
data class DynamicSectionLeavingSoon(
    @Json(name = "customTitle") val title: String?,
    val items: List<Program>?,
    @Json(name = "orderedList") val isOrderedList: Boolean? = null
) : ScreenItem()
