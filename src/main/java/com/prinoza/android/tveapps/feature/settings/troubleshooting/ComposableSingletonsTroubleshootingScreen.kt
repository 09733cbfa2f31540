/*
 * Holds six composable lambdas, each built once when the object is first used and kept as a field,
 * so callers reuse one instance instead of making a new lambda on every composition. Each lambda
 * is created by composableLambdaInstance with a fixed integer key and tracked set to false, then
 * cast to the plain Function type for its arity. Five take no parameters; one takes navigation
 * arguments.
 */
package com.prinoza.android.tveapps.feature.settings.troubleshooting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

/**
 * Shared composable lambdas of the troubleshooting screens, created once with fixed keys.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ObjectPropertyName", "UNCHECKED_CAST")
internal object `ComposableSingletons$TroubleshootingScreenKt` {
    internal val `lambda$524937393`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 524937393,
            tracked = false,
            block = @Composable {
                TroubleshootingStartScreen()
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Takes an AnimatedContentScope and a NavBackStackEntry, the shape of a navigation
     * destination's content, and ignores both, so the finish screen gets no route arguments. The
     * trailing Composer and Int in the type are the composition parameters every composable lambda
     * carries.
     */
    internal val `lambda$1008770127`: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1008770127,
            tracked = false,
            block = @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
                TroubleshootingFinishScreen()
            },
        ) as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>

    internal val `lambda$2045461353`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 2045461353,
            tracked = false,
            block = @Composable {
                TroubleshootingAgreement()
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Shows the same finish screen as the lambda above but takes no parameters, so it fits a slot
     * that expects plain composable content.
     */
    internal val `lambda$_305368930`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -305368930,
            tracked = false,
            block = @Composable {
                TroubleshootingFinishScreen()
            },
        ) as Function2<Composer, Int, Unit>

    internal val `lambda$_2092916030`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -2092916030,
            tracked = false,
            block = @Composable {
                // Passes true and an empty callback, so anything the screen reports through that
                // callback does nothing here.
                TroubleshootingLogSettingScreen(true, {})
            },
        ) as Function2<Composer, Int, Unit>

    internal val `lambda$205669974`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 205669974,
            tracked = false,
            block = @Composable {
                TroubleshootingEnterTaskScreen()
            },
        ) as Function2<Composer, Int, Unit>
}
