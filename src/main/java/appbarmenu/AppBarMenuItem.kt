package appbarmenu

import navigation.CoordinatorEvent

/** What the older screens' app bar menu asks for. */
sealed class AppBarMenuItem : CoordinatorEvent {
    /** The menu's own screen, reached from anywhere in the main graph. */
    object GlobalDestination : AppBarMenuItem()
}
