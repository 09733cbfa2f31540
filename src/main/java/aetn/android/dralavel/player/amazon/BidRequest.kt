/*
 * Top-level bid request body, serialized to JSON by Gson.
 */
package aetn.android.dralavel.player.amazon

data class BidRequest(
    val id: String,
    val device: Device,
    val regs: Regs,
    val imp: List<Impression>,
    val app: App
)
