/*
 * Device and app values; BidRequestProvider puts its userAgent and advertiserId into each bid
 * request.
 */
package aetn.android.dralavel.player.amazon

data class AmazonA9MetaData(
    val userAgent: String,
    val advertiserId: String,
    val appName: String,
    val packageName: String,
    val domain: String
)
