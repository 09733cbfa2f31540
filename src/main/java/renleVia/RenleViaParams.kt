/*
 * Groups request, device, privacy and content values into one immutable value with generated
 * equals, hashCode and copy.
 */
package renleVia

/**
 * Every field is non-null and has no default, so each construction must supply all eighteen
 * values.
 */
data class RenleViaParams(
    val requestId: String,
    val adId: String,
    val apsAppId: String,
    val userAgent: String,
    val doNotTrack: Boolean,
    val deviceAdvertisingId: String,
    val width: Int,
    val height: Int,
    val deviceModel: String,
    val deviceLang: String,
    val deviceMake: String,
    val ccpa: String,
    val contentId: String,
    val contentRating: String,
    val genres: List<String>,
    val durationInSeconds: String,
    val channel: String,
    val bundleId: String
)
