package handler

import android.app.Activity
import com.prinoza.android.tveapps.deeplink.DeeplinkHelper
import com.prinoza.android.tveapps.feature.notification.IterableAPI

/**
 * Hands the older main screen the web link of the push notification that opened the app
 * (Iterable's payload, when it is not one of the app's own links), once, while registered.
 */
class DeepLinkHandler {
    private var delivered: String? = null
    private var onUrl: ((String?) -> Unit)? = null

    fun register(activity: Activity, onUrl: (String?) -> Unit) {
        this.onUrl = onUrl
        val link = IterableAPI.getPayloadUri()
        if (!link.isNullOrEmpty() && link != delivered && !DeeplinkHelper.isDeeplink(link)) {
            delivered = link
            onUrl(link)
        }
    }

    fun pause() {
        onUrl = null
    }
}
