package menu

import androidx.navigation.NavDirections
import navgraph.MainGraphDirections

/** The app bar menu's screen (the same global action as the shows screen's). */
object MenuDirections {
    fun actionToMenuScreen(): NavDirections = MainGraphDirections.actionToGlobalDestination()
}
