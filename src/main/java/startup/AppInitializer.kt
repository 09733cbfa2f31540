package startup

import android.content.Context
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver

/** What the older Application starts before its config loads: the connection watch the program's Application starts first too. */
class AppInitializer(private val context: Context) {
    fun initialize() {
        InternetConnectionObserver.start(context)
    }
}
