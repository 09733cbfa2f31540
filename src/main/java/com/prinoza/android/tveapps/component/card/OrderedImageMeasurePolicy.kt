/*
 * Measure policy that hands a constraint layout's sizing and placement to a Measurer, using a
 * fixed inline constraint set and optimization level. It then reports the size the Measurer
 * computed.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class OrderedImageMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading contentTracker here subscribes measurement to it, so writes during content
        // composition can trigger a remeasure.
        contentTracker.value
        // Measure this ConstraintLayout, delegate to the measurer
        val layout =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
            )

        // Requesting remeasure based on the state's value
        remeasureRequesterState.value

        // Using the measure results, layout this ConstraintLayout and its children
        return layout(layout.width, layout.height) {
            // Placement takes only the scope and the measurables, relying on state the measurer
            // kept from performMeasure.
            measurer.performLayout(this, measurables)
        }
    }
}
