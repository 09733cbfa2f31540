/*
 * Targeting key/value pairs taken from a bid; an empty map means no bid was used.
 */
package aetn.android.dralavel.player.amazon

data class AmazonHeaderBidConfig(
    val params: Map<String, String> = mapOf()
)
