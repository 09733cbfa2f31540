/*
 * Builds the pieces a nudge layout puts together for one step: a close button, the title, the body
 * text, media, survey inputs, action buttons and a step counter. Each composable reads the step's
 * content list, keeps only the block types it draws, and styles them with NudgeTheme. The
 * engagement object comes from the composition local and is used to open links and run button
 * actions. Survey and Actions share the survey state from localSurveyResponse, so answers typed
 * into Survey make Actions recompose and check the required fields again.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.R
import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ButtonType
import com.amplitude.android.engagement.types.ClickAction
import com.amplitude.android.engagement.types.ContentAlignment
import com.amplitude.android.engagement.types.ImageBlock
import com.amplitude.android.engagement.types.MarkdownBlock
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.SnoozeAction
import com.amplitude.android.engagement.types.StepBackAction
import com.amplitude.android.engagement.types.StepCounterFormat
import com.amplitude.android.engagement.types.StepForwardAction
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.SurveyTextShortBlock
import com.amplitude.android.engagement.types.VideoBlock
import com.amplitude.android.engagement.types.findSurveyBlock
import com.amplitude.android.engagement.types.hasIncompleteRequiredSurveyBlock
import com.amplitude.android.engagement.ui.localEngagement
import com.amplitude.android.engagement.ui.anchoring.AnchorActionRegistry
import com.amplitude.android.engagement.ui.formfactors.AnimatedMarkdown
import com.amplitude.android.engagement.ui.formfactors.AnimationCoordinator
import com.amplitude.android.engagement.ui.formfactors.content.ButtonBlockView
import com.amplitude.android.engagement.ui.formfactors.content.ImageBlockView
import com.amplitude.android.engagement.ui.formfactors.content.VideoBlockView
import com.amplitude.android.engagement.ui.formfactors.content.surveys.SurveyBlockView
import com.amplitude.android.engagement.ui.state.localSurveyResponse
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/**
 * Holds the nudge, the step being drawn, that step's zero-based position and the close callback,
 * and every composable method below reads only these. stepIndex defaults to 0, which makes Footer
 * treat the step as the first one.
 */
data class NudgeLayoutComponents(
    val nudge: Nudge,
    val step: NudgeStep,
    val stepIndex: Int = 0,
    val onClose: () -> Unit,
) {
    /**
     * Draws nothing when the nudge is not dismissible. Otherwise a tap on the 16dp icon button
     * calls onClose directly, and the button takes the tertiary icon-button background from the
     * theme.
     */
    @Composable
    fun Close(modifier: Modifier = Modifier) {
        if (nudge.isDismissible) {
            Box(modifier = modifier.padding(8.dp)) {
                IconButton(
                    onClick = onClose,
                    modifier =
                        modifier
                            .size(16.dp)
                            .background(NudgeTheme.theme.iconButtonTertiary.backgroundColor),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_nudge_close),
                        contentDescription = "close",
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    }

    @Composable
    fun Header(modifier: Modifier = Modifier) {
        val engagement = localEngagement.current
        // Maps the step's title alignment to a text alignment, and a missing (null) alignment
        // falls back to Start.
        val textAlign =
            when (step.formFactor.titleAlignment) {
                ContentAlignment.CENTER -> TextAlign.Center
                ContentAlignment.END -> TextAlign.End
                ContentAlignment.START, null -> TextAlign.Start
            }
        // The title uses the primary content color, the theme's title font size and semibold
        // weight. Links in it are opened through engagement.openExternalUrl.
        AnimatedMarkdown(
            markdown = step.title,
            modifier = modifier.fillMaxWidth(),
            animationType = step.formFactor.textAnimation,
            color = NudgeTheme.theme.contentPrimaryColor,
            linkColor = NudgeTheme.theme.linkColor,
            textAlign = textAlign,
            fontSize = NudgeTheme.theme.titleFont().fontSize.value,
            fontWeight = FontWeight(NudgeTheme.theme.fontWeightSemiBold),
            fontFamily = NudgeTheme.theme.typeface,
            onLinkClick = { url -> engagement.openExternalUrl(url) },
        )
    }

    @Composable
    fun Markdown(textAlign: TextAlign = TextAlign.Start) {
        val engagement = localEngagement.current
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            // Each MarkdownBlock becomes its own AnimatedMarkdown, in content order, with its text
            // cleaned first: one trailing newline is dropped, then every "<br>" becomes a real
            // line break. For example, "Hi<br>there\n" becomes "Hi\nthere".
            step.content.filterIsInstance<MarkdownBlock>().forEach { markdownBlock ->
                val finalText =
                    if (markdownBlock.meta.value.endsWith("\n")) {
                        // dropLast(1) removes only one newline, so "a\n\n" still ends as "a\n".
                        markdownBlock.meta.value.dropLast(1)
                    } else {
                        markdownBlock.meta.value
                    }.replace("<br>", "\n")

                // Body text uses the secondary content color, the base font size and medium
                // weight. It also passes an animation delay of 100, which Header does not pass.
                AnimatedMarkdown(
                    markdown = finalText,
                    modifier = Modifier.fillMaxWidth(),
                    animationType = step.formFactor.textAnimation,
                    color = NudgeTheme.theme.contentSecondaryColor,
                    linkColor = NudgeTheme.theme.linkColor,
                    textAlign = textAlign,
                    fontSize = NudgeTheme.theme.fontSizeBase,
                    fontWeight = FontWeight(NudgeTheme.theme.fontWeightMedium),
                    fontFamily = NudgeTheme.theme.typeface,
                    animationDelay = 100L,
                    onLinkClick = { url ->
                        engagement.openExternalUrl(url)
                    },
                )
            }
        }
    }

    @Composable
    fun Media(modifier: Modifier = Modifier) {
        // Image and video blocks are drawn in content order as children of one Box, which stacks
        // its children on top of each other. The caller's modifier goes both to the Box and to
        // each block view.
        Box(modifier = modifier) {
            step.content.filter { it is ImageBlock || it is VideoBlock }.forEach { block ->
                when (block) {
                    is ImageBlock -> {
                        ImageBlockView(block = block, modifier = modifier)
                    }

                    is VideoBlock -> {
                        VideoBlockView(block = block, modifier = modifier)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Lays out the step's ButtonBlocks in a start-aligned column, spaced and top-padded by the
     * theme's gap size.
     */
    @Composable
    fun Actions() {
        val engagement = localEngagement.current
        val context = LocalContext.current
        val buttonBlocks = step.content.filterIsInstance<ButtonBlock>()
        // Reading this delegated state subscribes the composable, so the buttons appear in the
        // recomposition that follows the coordinator's change.
        val areAnimationsComplete by AnimationCoordinator.shared.areAnimationsComplete

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.gaps.dp),
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier
                        .padding(top = NudgeTheme.theme.gaps.dp),
            ) {
                // Comparing with true treats null the same as false, so the buttons stay hidden
                // until completion is reported as true.
                val isAnimationsCompleted = areAnimationsComplete == true

                if (isAnimationsCompleted) {
                    buttonBlocks.forEach { buttonBlock ->
                        val surveyResponseManager = localSurveyResponse.current
                        val surveyState = surveyResponseManager.surveyState.value
                        // The action is worked out again on each recomposition from the step, the
                        // button's metadata and the current survey answers, so it can change as
                        // the user answers.
                        val action = engagement.determineAction(step, buttonBlock.meta, surveyState)

                        val isStepBackAction = action is StepBackAction

                        val isSnoozeAction = action is SnoozeAction

                        // A button is blocked only while a required survey block is incomplete,
                        // and never when it goes back a step or snoozes. Snooze is checked both by
                        // the button's declared type and by the action it resolves to.
                        val shouldDisable =
                            hasIncompleteRequiredSurveyBlock(step, surveyState) &&
                                !isStepBackAction &&
                                buttonBlock.meta.buttonType != ButtonType.SNOOZE &&
                                !isSnoozeAction

                        // The required-field message comes from the survey block that
                        // findSurveyBlock returns for the step. Any other block type, or a missing
                        // validation setting, gives null.
                        val surveyBlock = findSurveyBlock(step)
                        val validationMessage =
                            when (surveyBlock) {
                                is SurveyTextShortBlock -> surveyBlock.meta.validation?.required?.message
                                is SurveyTextBlock -> surveyBlock.meta.validation?.required?.message
                                is SurveyListBlock -> surveyBlock.meta.validation?.required?.message
                                is SurveyRatingBlock -> surveyBlock.meta.validation?.required?.message
                                else -> null
                            }

                        // A blocked button is shown disabled only when there is no message to
                        // show. With a message it stays enabled so a tap can explain why. For
                        // example, an empty required text field with the message "Please answer"
                        // stays enabled and shows that toast, while the same field with a null or
                        // empty message disables the button.
                        val isEnabled = !(shouldDisable && (validationMessage == null || validationMessage == ""))

                        ButtonBlockView(
                            block = buttonBlock,
                            isEnabled = isEnabled,
                            onClick = {
                                if (shouldDisable) {
                                    // The toast replaces the action: return stops here, so nothing
                                    // is executed while required answers are missing.
                                    Toast.makeText(context, validationMessage, Toast.LENGTH_SHORT).show()
                                    return@ButtonBlockView
                                }

                                if (action is ClickAction && AnchorActionRegistry.trigger(action.value)) {
                                    // A ClickAction whose value AnchorActionRegistry.trigger
                                    // accepts is handled by that registry, and the nudge then only
                                    // moves forward with a StepForwardAction instead of running
                                    // the click action itself.
                                    engagement.execNudgeAction(
                                        nudge.variantId,
                                        StepForwardAction(),
                                        buttonBlock.meta,
                                    )
                                    // Without this return the click action would also run through
                                    // execNudgeAction after the registry has already handled it.
                                    return@ButtonBlockView
                                }
                                engagement.execNudgeAction(
                                    nudge.variantId,
                                    action,
                                    buttonBlock.meta,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws each survey block in content order with the current answers. Every change goes back
     * through the manager's surveyBlockChange callback into the shared state that Actions reads.
     */
    @Composable
    fun Survey() {
        val surveyResponseManager = localSurveyResponse.current
        val surveyState = surveyResponseManager.surveyState
        // surveyState is a SnapshotState so value comes in the correct recomposition scope
        // and calling .value here guarantees re-composition

        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Only the four survey block types are passed to SurveyBlockView, and all other
            // content blocks are skipped here.
            step.content
                .filter { it is SurveyTextShortBlock || it is SurveyTextBlock || it is SurveyListBlock || it is SurveyRatingBlock }
                .forEach { block ->
                    SurveyBlockView(
                        block = block,
                        surveyState = surveyState.value,
                        onSurveyStateChange = surveyResponseManager.surveyBlockChange,
                    )
                }
        }
    }

    @Composable
    fun Footer() {
        // Returns before any layout when the nudge hides its step counter, so the footer then
        // takes no space.
        if (!nudge.showStepCounter) return
        Row(
            modifier =
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // stepIndex counts from zero while the counter text counts from one. For example,
            // stepIndex 1 in a three-step nudge shows "2/3" in numeric format or "2 of 3" in
            // verbose format.
            val currentStep = stepIndex + 1
            val totalSteps = nudge.steps.size
            // Any other format value leaves the footer as an empty centered row.
            when (nudge.stepCounterFormat) {
                StepCounterFormat.DOTS -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Draws one 8dp circle per step. Only the circle at stepIndex gets the
                        // primary content color, and the rest use the secondary background color,
                        // so the second of three dots is highlighted when stepIndex is 1.
                        repeat(totalSteps) { index ->
                            Box(
                                modifier =
                                    Modifier
                                        .size(8.dp)
                                        .clip(CircleShape)
                                        .background(
                                            if (index == stepIndex) {
                                                NudgeTheme.theme.contentPrimaryColor
                                            } else {
                                                NudgeTheme.theme.backgroundSecondaryColor
                                            },
                                        ),
                            )
                        }
                    }
                }

                StepCounterFormat.NUMERIC -> {
                    Text(
                        text = "$currentStep/$totalSteps",
                        style = NudgeTheme.theme.contentFont(),
                        color = NudgeTheme.theme.contentSecondaryColor,
                        textAlign = TextAlign.Center,
                    )
                }

                StepCounterFormat.VERBOSE -> {
                    Text(
                        text = "$currentStep of $totalSteps",
                        style = NudgeTheme.theme.contentFont(),
                        color = NudgeTheme.theme.contentSecondaryColor,
                        textAlign = TextAlign.Center,
                    )
                }

                else -> Unit
            }
        }
    }
}
