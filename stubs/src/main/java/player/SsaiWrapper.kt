// Stand-in for the older player library's server-side ad insertion (package `player`; the
// decompiler also names it `c0`). No ad engine is rebuilt: no ads are stitched in, the ad views
// stay hidden and the content stream plays as it is.
package player

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import aetn.android.dralavel.player.amazon.AmazonHeaderBidManager

/** What an ad overlay view does while an ad plays. */
enum class AdControlType { NOT_VISIBLE, CLOSE_AD, OTHER, VIDEO_CONTROLS }

/** An overlay view shown over ads, with the role it plays. */
data class AdViewTarget(val target: View?, val desc: String, val control: AdControlType)

/** The ads side of a stream: its ad container and overlay views. */
class SsaiDelegate(
    private val activity: Activity,
    private val amazonHeaderBidManager: AmazonHeaderBidManager,
    private val adsConfigProvider: AdsConfigProvider,
    private val playerWrapper: PlayerWrapper,
    private val adContainer: ViewGroup,
    private val qoSWrapper: QoSWrapper,
    private val adTargets: List<AdViewTarget>
) {
    /** The stream to play for [url]: the content itself; the ad views are hidden. */
    fun streamUrl(url: String): String {
        adContainer.visibility = View.GONE
        adTargets.forEach { it.target?.visibility = View.GONE }
        return url
    }
}

class SsaiWrapper(private val delegate: SsaiDelegate) {
    fun streamUrl(url: String): String = delegate.streamUrl(url)

    /** Ad time played before [positionMs] of the stream: none is stitched in. */
    fun adTimeBeforeMs(positionMs: Long): Long = 0
}

/** FreeWheel ad request settings (from the config's freewheel vendor entry). */
data class FreeWheelConfig(
    val networkId: String,
    val adProfile: String,
    val serverUrl: String,
    val siteSectionId: String,
    val providerId: String,
    val appId: String,
    val androidId: String,
    val leadId: String,
    val formFactor: String,
    val osVersion: String,
    val sourceType: String
)
