package playerscreen

import com.prinoza.android.tveapps.base.utils.OrientationManager

/** What hosts the older player. */
object PlayerHost {
    /** What the player's host hears from the player's screen. */
    interface PlayerCallbacks {
        /** The viewer asked to try again after an error. */
        fun onRetry()

        fun onOrientationManagerReady(activityOrientationManager: OrientationManager)
    }
}
