package com.prinoza.android.tveapps.analytics.adobe

import com.prinoza.android.tveapps.analytics.Analytic
import com.prinoza.android.tveapps.analytics.data.AnalyticParams
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.utils.model.Second

/**
 * What the SVOD Adobe trackers share: the signed-in user's id in every hit, and playback progress
 * in milliseconds.
 */
abstract class BaseAdobeAnalytic<T : AnalyticParams>(params: T) : Analytic<T>(params) {
    private var gigyaId: String? = null

    override fun sendEvent(event: Event) {}

    override fun updateProgress(progress: Second) = updateProgress(progress.rawValue * 1000)

    open fun updateProgress(progressMs: Long) {}

    protected fun setGigyaId(id: String) {
        gigyaId = id
    }

    open fun addGlobalVariables(values: MutableMap<String, String>) {
        values["gigyaID"] = gigyaId?.takeIf { it.isNotBlank() } ?: "none"
    }
}
