package graphql.core.model

import com.squareup.moshi.JsonClass

// A point in time as epoch milliseconds.
@JsonClass(generateAdapter = true)
data class DateTime(val millisTimestamp: Long)
