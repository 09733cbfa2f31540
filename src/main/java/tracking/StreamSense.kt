package tracking

import com.comscore.streaming.StreamingAnalytics
import javax.inject.Inject

/**
 * The comScore streaming measurement of the video playing now: each loaded video attaches its
 * own, which replaces the one before.
 */
class StreamSense @Inject constructor() {
    var streamingAnalytics: StreamingAnalytics? = null
        private set

    fun attach(streamingAnalytics: StreamingAnalytics) {
        this.streamingAnalytics = streamingAnalytics
    }
}
