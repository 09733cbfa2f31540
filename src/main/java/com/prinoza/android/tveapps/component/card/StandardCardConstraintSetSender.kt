/*
 * Captures the current ConstraintLayout container state as a RawConstraintSet on each call. The
 * first capture fills both the start state and the end state. Once both are non-null, each later
 * capture goes to the channel instead.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class StandardCardConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val currentStart: MutableState<RawConstraintSet?>,
    private val currentEnd: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    // Seeds both states on the first pass, afterwards forwards each new set to the channel.
    override fun invoke() {
        // Cloning keeps later edits to the scope's container from changing a set that was already
        // stored or sent.
        val incomingSet: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (currentStart.value != null && currentEnd.value != null) {
            // trySend never suspends; if the channel is full or closed, this set is dropped
            // without an error.
            channel.trySend(incomingSet)
        } else {
            currentStart.value = incomingSet
            // After this line both states hold the same instance.
            currentEnd.value = currentStart.value
        }
    }
}
