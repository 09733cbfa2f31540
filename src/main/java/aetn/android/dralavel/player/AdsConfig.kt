/*
 * Holds the values used to request ads for playback: identifiers, player size, network details and
 * optional extras, with platform parameters empty by default.
 */
package aetn.android.dralavel.player

data class AdsConfig(
    val contentSourceId: String,
    val freeWheelCsid: String,
    val mvpdHash: String,
    val deviceId: String,
    val deviceName: String,
    val width: Int,
    val height: Int,
    val ip: String,
    val userAgent: String,
    val freeWheelSeg: String?,
    val dfpDaiDlid: String?,
    val playerProfile: String?,
    val platformParams: Map<String, String> = mutableMapOf()
)
