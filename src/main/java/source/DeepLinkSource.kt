package source

import androidx.lifecycle.LiveData
import com.prinoza.android.tveapps.deeplink.DeeplinkHelper
import com.prinoza.android.tveapps.feature.notification.IterableAPI

/**
 * The app link of the push notification that opened the app (Iterable's payload), handed once to
 * an observer of the older main screen. Links that are not the app's own go to
 * [handler.DeepLinkHandler].
 */
class DeepLinkSource : LiveData<String?>() {
    private var delivered: String? = null

    override fun onActive() {
        val link = IterableAPI.getPayloadUri()
        if (!link.isNullOrEmpty() && link != delivered && DeeplinkHelper.isDeeplink(link)) {
            delivered = link
            value = link
        }
    }
}
