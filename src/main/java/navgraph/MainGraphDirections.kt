package navgraph

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R

/** The main graph's global actions the older screens take. */
object MainGraphDirections {
    private class Directions(override val actionId: Int) : NavDirections {
        override val arguments: Bundle get() = Bundle()
    }

    /** The app bar menu's screen: the main graph's settings menu. */
    fun actionToGlobalDestination(): NavDirections = Directions(R.id.action_to_settings_fragment)
}
