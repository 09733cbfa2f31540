package com.amplitude.android.engagement.ui.formfactors

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.amplitude.android.engagement.ui.theme.contentSecondary
import com.amplitude.android.engagement.ui.theme.primary
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Renders text content with the animation type resolved from [animationType],
 * then formats the animated string as markdown.
 *
 *
 * Animation runs on the raw content string; markdown formatting is applied to
 * whatever the animation has revealed so far.
 *
 *
 * Waits [animationDelayMs] before starting. Delay uses [delay], so it is
 * cancelled automatically when the composition leaves.
 */
@Composable
fun AnimatedMarkdown(
    content: String,
    modifier: Modifier = Modifier,
    animationType: String? = null,
    textColor: Color = contentSecondary,
    linkTextColor: Color = primary,
    textAlign: Int = 5,
    textSize: Float = 14f,
    fontWeight: FontWeight = FontWeight.Medium,
    typeface: Typeface? = null,
    animationDelayMs: Long = 0L,
    onLinkTap: ((String) -> Unit)? = null,
) {
    // Keyed on content, so a new string starts from empty instead of keeping the previous text's
    // partial reveal.
    var displayed by remember(content) { mutableStateOf("") }

    // Keyed only on animationType, so new content reuses the same animation instance.
    val animation = remember(animationType) {
        TextAnimationFactory.createAnimation(TextAnimationType.fromString(animationType))
    }

    // Keyed on content: a change cancels any pending delay or running reveal and starts over. A
    // change to animationDelayMs alone does not restart it.
    LaunchedEffect(content) {
        if (animationDelayMs > 0L) {
            delay(animationDelayMs)
        }
        // If another region is animating, this block is only queued. It runs later inside
        // whichever coroutine calls finishAnimation.
        AnimationCoordinator.shared.startAnimation {
            var finished = false
            try {
                animation.animate(
                    text = content,
                    onUpdate = { displayed = it },
                    onComplete = {
                        finished = true
                        AnimationCoordinator.shared.finishAnimation()
                    },
                )
            } finally {
                if (!finished) {
                    // Not cancellable, so the queued animations it starts still run.
                    withContext(NonCancellable) { AnimationCoordinator.shared.finishAnimation() }
                }
            }
        }
    }

    // The display ignores both the delay and the queue here.
    val raw = if (animation is NoAnimation) {
        // Without an animation the full content is shown directly.
        content
    } else {
        displayed
    }

    MarkdownText(
        content = raw,
        modifier = modifier,
        textColor = textColor,
        linkTextColor = linkTextColor,
        textAlign = textAlign,
        textSize = textSize,
        fontWeight = fontWeight,
        typeface = typeface,
        onLinkTap = onLinkTap,
    )
}
