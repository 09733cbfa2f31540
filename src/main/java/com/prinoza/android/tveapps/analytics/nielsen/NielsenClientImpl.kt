/*
 * Wraps an AppSdk instance built from NielsenParams, forwarding each call and logging SDK events
 * through Timber. An isStopped flag, set by stop and cleared by play or loadMetadata, suppresses
 * playhead updates on TV while stopped.
 */
package com.prinoza.android.tveapps.analytics.nielsen

import android.content.Context
import com.prinoza.android.tveapps.analytics.data.NielsenParams
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.isTv
import com.prinoza.android.tveapps.utils.model.Second
import com.torvetia.app.sdk.AppSdk
import org.json.JSONObject
import timber.log.Timber

class NielsenClientImpl(
    params: NielsenParams,
    context: Context,
    platformProvider: PlatformProvider
) : NielsenClient {

    private val isTv = platformProvider.isTv()
    private var isStopped = false

    /**
     * The callback receives the SDK's timestamp, code and description, and only logs them at debug
     * level.
     */
    private val nielsenSdk: AppSdk =
        AppSdk(context, params.toAppInfo()) { timestamp, code, description ->
            Timber.d("Event(${code})[$timestamp] - $description")
        }


    override fun play(channelInfo: JSONObject) {
        isStopped = false
        nielsenSdk.play(channelInfo)
    }

    override fun stop() {
        isStopped = true
        nielsenSdk.stop()
    }

    override fun end() {
        nielsenSdk.end()
    }

    override fun setPlayheadPosition(position: Second) {
        // Off TV, playheads are forwarded even while stopped.
        if (isStopped && isTv) return
        nielsenSdk.setPlayheadPosition(position.value)
    }

    override fun loadMetadata(metadata: JSONObject) {
        isStopped = false
        nielsenSdk.loadMetadata(metadata)
    }

    /**
     * Maps the params to the SDK's app info keys, including the debug level.
     */
    private fun NielsenParams.toAppInfo(): JSONObject =
        JSONObject()
            .put("appid", appId)
            .put("appname", appName)
            .put("sfcode", sfcode)
            .put("nol_devDebug", debugLevel)
}
