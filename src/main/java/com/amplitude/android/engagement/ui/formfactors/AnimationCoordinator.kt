/*
 * Serialises suspend animation blocks: startAnimation runs one at once when idle or queues it, and
 * each finishAnimation call starts the oldest queued block. areAnimationsComplete is Compose state
 * that is false while blocks run or wait.
 */
package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Queue that serialises text-animation coroutines across a screen — only one
 * text region animates at a time; further animations wait in order.
 */
internal class AnimationCoordinator {
    companion object {
        val shared = AnimationCoordinator()
    }

    private var isAnimating: Boolean = false
    private val animationQueue = mutableListOf<suspend () -> Unit>()
    val areAnimationsComplete: MutableState<Boolean> = mutableStateOf(true)

    suspend fun startAnimation(animation: suspend () -> Unit) {
        if (isAnimating) {
            animationQueue.add(animation)
            return
        }
        isAnimating = true
        areAnimationsComplete.value = false
        animation()
    }

    suspend fun finishAnimation() {
        isAnimating = false
        if (animationQueue.isEmpty()) {
            areAnimationsComplete.value = true
        } else {
            val next = animationQueue.removeAt(0)
            // The next block runs in the caller's coroutine, so finishAnimation suspends until
            // that block returns.
            startAnimation(next)
        }
    }

    fun clearAnimations() {
        // Queued blocks are dropped unrun; a running block is not stopped.
        animationQueue.clear()
        isAnimating = false
        areAnimationsComplete.value = true
    }
}
