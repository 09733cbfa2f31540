package navigation

/** An event a screen of the older generation hands to whoever coordinates its navigation. */
interface CoordinatorEvent
