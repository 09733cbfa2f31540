/*
 * Holds optional span data in seconds and converts its bounds to any TimeUnit.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class Chapter(
    val startTime: Float?,
    val endTime: Float?,
    val title: String?,
    val thumbnailUrl: String?,
    val position: Int?,
    val played: Boolean?
) {
    /**
     * Drops fractional seconds before converting, so 12.9 gives 12000 in milliseconds; null gives
     * 0.
     */
    fun getStartTime(timeUnit: TimeUnit): Long = timeUnit.convert(startTime?.toLong() ?: 0L, TimeUnit.SECONDS)
    fun getEndTime(timeUnit: TimeUnit): Long = timeUnit.convert(endTime?.toLong() ?: 0L, TimeUnit.SECONDS)
}
