package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesDisplayMetadata(
    val logline: String? = null,
)
