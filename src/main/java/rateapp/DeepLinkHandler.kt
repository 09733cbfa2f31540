package rateapp

import com.prinoza.mobile.domain.boundaries.rateapp.IRateAppExecutor

/** Counts a watched video toward the rate-the-app prompt, which the executor offers when due. */
class DeepLinkHandler(private val rateAppExecutor: IRateAppExecutor) {
    fun promptRateApp() {
        rateAppExecutor.markWachedVideo()
    }
}
