package com.prinoza.android.tveapps.feature.chromecast

import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice

/** The receiver's answers on the custom (closed-caption) channel; [onResult] gets whether it succeeded. */
class CustomCastMessageListener : Cast.MessageReceivedCallback {
    var onResult: ((isSuccess: Boolean) -> Unit)? = null

    override fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String) {
        onResult?.invoke(!message.contains("error", ignoreCase = true))
    }
}
