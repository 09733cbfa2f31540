/*
 * Bridges an Android lifecycle into Compose. One observer is registered per lifecycle owner, and
 * it forwards every event to the newest callback.
 */
package com.prinoza.android.tveapps.base.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Hands each lifecycle event of [lifecycleOwner] to [onEvent] while this composable is shown. */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Holds the latest onEvent, so a recomposition with a new lambda takes effect without
    // registering the observer again.
    val currentOnEvent = rememberUpdatedState(onEvent)
    // Keyed on the owner: when the owner changes, the old observer is disposed and a new one is
    // added to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> currentOnEvent.value(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops events reaching a composable that has left the
        // screen.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
