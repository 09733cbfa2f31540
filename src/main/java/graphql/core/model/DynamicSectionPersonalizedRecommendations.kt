package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSectionPersonalizedRecommendations(
    val customTitle: String?,
    val items: List<PlaylistItem>?
) : ScreenItem()
