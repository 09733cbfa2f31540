// Stand-in for the Amplitude analytics SDK core's plugin contract (com.amplitude.core.platform, not served).
package com.amplitude.core.platform

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent

interface Plugin {
    enum class Type { Before, Enrichment, Destination, Utility }

    val type: Type
    var amplitude: Amplitude

    fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    fun execute(event: BaseEvent): BaseEvent? = event
}
