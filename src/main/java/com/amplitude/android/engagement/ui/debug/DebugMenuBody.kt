/*
 * Lays out the debug menu body as three sections split by dividers: limit controls, trigger
 * controls and throttle details. Each section gets the simulated nudge and the current simulation
 * context. The trigger section's two callbacks run an engagement action, then pass on the optional
 * dismiss handler.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SimulationContext

internal class DebugMenuBody(
    private val simulatedNudge: Nudge?,
    private val isNudgeRendering: Boolean,
    private val onClose: (Boolean) -> Unit,
    private val engagement: AmplitudeEngagementImpl,
    private val simulationContext: State<SimulationContext?>,
    private val onDismiss: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // remember keyed on onClose keeps the same wrapper across recompositions until onClose
        // changes, and the wrapper always passes true.
        LimitView(simulatedNudge, simulationContext.value, isNudgeRendering, remember(onClose) {
            {
                onClose(true)
            }
        })
        HorizontalDivider()
        // simulationContext.value is read during composition, so a new value in that State
        // recomposes this body.
        TriggerView(simulatedNudge, simulationContext.value, {
            triggerAnalyticsEvent(engagement, it, {
                // When onDismiss is null, the passed callback does nothing.
                onDismiss?.invoke()
            })
        }, {
            triggerNone(engagement, it, {
                onDismiss?.invoke()
            })
        })
        HorizontalDivider()
        ThrottleView(simulatedNudge, simulationContext.value, engagement, isNudgeRendering)
    }
}
