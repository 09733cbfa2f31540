package details

import android.os.Bundle
import androidx.navigation.NavArgs

/** The older show detail screen's arguments: the series [id] and the screen it was opened from. */
data class AssetDetailsScreenArgs(val id: String, val source: String = "") : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AssetDetailsScreenArgs(
            requireNotNull(bundle.getString("id")) { "Argument \"id\" is missing" },
            bundle.getString("source").orEmpty(),
        )
    }
}
