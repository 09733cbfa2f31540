/*
 * Renders the debug info panel as four labeled rows split by dividers: nudge type and title, step
 * progress, user and screen. Each row falls back to placeholder text when data is missing. For
 * example, step index 2 with 5 steps shows 3/5, and no context with no nudge shows 1/1.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SimulationContext

internal class DebugMenuInfoContent(
    private val simulatedNudge: Nudge?,
    private val simulationContext: State<SimulationContext?>
) {
    @Composable
    operator fun invoke() {
        // Any type other than SURVEY, including a missing nudge, is labeled Guide.
        val nudgeType: String = (if (simulatedNudge?.type?.name == "SURVEY") "Survey" else "Guide")
        InfoRow(nudgeType, simulatedNudge?.title ?: "No nudge available")
        DebugHorizontalDivider()
        // Step index is shown 1-based; a nudge without steps counts as a single step
        InfoRow("Step", ((simulationContext.value?.currentStepIndex ?: 0) + 1).toString() + "/" +
        (simulatedNudge?.steps?.size ?: 1))
        DebugHorizontalDivider()
        // A null context or a null user gives No user.
        InfoRow("User", simulationContext.value?.endUser?.userId ?: "No user")
        DebugHorizontalDivider()
        InfoRow("Screen", simulationContext.value?.screen ?: "No screen detected")
    }
}
