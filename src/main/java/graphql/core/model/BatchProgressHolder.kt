package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Progress batch returned by response.
 */
@JsonClass(generateAdapter = true)
data class BatchProgressHolder(@Json(name = "pulseRetrieveBatchProgress") val list: List<Progress>?)
