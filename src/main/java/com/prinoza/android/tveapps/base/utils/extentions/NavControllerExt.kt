package com.prinoza.android.tveapps.base.utils.extentions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

/**
 * Navigates only when the current destination (or its graph) knows the action, so a second tap
 * that arrives after the first one left the screen is dropped instead of throwing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null || graph.getAction(directions.actionId) != null) {
        navigate(directions)
    } else {
        Timber.w("No action ${directions.actionId} from $currentDestination")
    }
}
