// Stand-in for the older player library's QoS reporting (package `player`; the decompiler also
// names it `c0`) over the AltaVex smart-streaming SDK stand-in.
package player

import androidx.media3.exoplayer.ExoPlayer
import com.altavex.qubit.ep.ContentMetadata
import com.altavex.smartstreaming.media3_ima.MMSmartStreamingExo2
import com.prinoza.mobile.domain.boundaries.ILogger

/** Reports each playback session's quality. */
interface QoSWrapper {
    fun startSession(player: ExoPlayer, url: String)
}

/** Registers the customer with AltaVex once, then opens a session per stream. */
class AltaVexQos(customerId: String, domainName: String, private val logger: ILogger) : QoSWrapper {
    init {
        if (!MMSmartStreamingExo2.getRegistrationStatus()) {
            MMSmartStreamingExo2.registerMMSmartStreaming("ExoPlayer", customerId, null, domainName, null, null)
        }
    }

    override fun startSession(player: ExoPlayer, url: String) {
        logger.d("QoS session: $url", false)
        MMSmartStreamingExo2.getInstance().initializeSession(player, url, ContentMetadata(), false)
    }
}
