package com.prinoza.android.tveapps.base.ui

/**
 * Key event propagation semantics for Compose `onKeyEvent` handlers.
 *
 * - [StopPropagation] means "consume/handled".
 * - [ContinuePropagation] means "not handled, allow other handlers".
 */
object KeyEventPropagation {
    /** Consume the event. */
    const val StopPropagation: Boolean = true

    /** Allow other handlers to receive the event. */
    const val ContinuePropagation: Boolean = false
}
