/*
 * Turns an auth event's navigation target into an action on the auth NavHost controller or a call
 * to the leave-to-home callback. It also chooses how much of the back stack each kind of target
 * trims.
 */
package com.prinoza.android.tveapps.feature.auth

import androidx.navigation.NavHostController
import com.prinoza.android.tveapps.base.feature.auth.BaseAuthViewModel
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.base.feature.auth.utils.navigateTo

internal fun handleAuthEvent(
    navController: NavHostController,
    navigateToHome: () -> Unit,
    event: BaseAuthViewModel.AuthEvent,
) {
    when (event.navigateTo) {
        AuthNavigation.Back -> {
            navController.popBackStack()
        }

        AuthNavigation.Root -> {
            navController.navigateTo(AuthNavigation.RoadBlock) {
                // Popping up to RoadBlock inclusively removes any existing RoadBlock entry and
                // everything above it, so the new RoadBlock replaces it instead of stacking a
                // second copy.
                popUpTo(AuthNavigation.RoadBlock) { inclusive = true }
            }
        }

        AuthNavigation.Home, AuthNavigation.SignUpFinish -> {
            navigateToHome()
        }

        else -> {
            if (event is BaseAuthViewModel.AuthEvent.OpenWithClearStack) {
                navController.navigateTo(event.destination) {
                    // Clearing up to the graph's start destination inclusively removes every
                    // existing entry, which leaves the new destination alone on the stack.
                    popUpTo(
                        navController.graph.startDestinationId
                    ) {
                        inclusive = true
                    }
                }
            } else {
                // Skips navigating when the current route already equals the target class's
                // qualified name, so a repeated event does not push a duplicate entry.
                if (navController.currentDestination?.route != event.navigateTo::class.qualifiedName) {
                    navController.navigate(event.navigateTo)
                }
            }
        }
    }
}
