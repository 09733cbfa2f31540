/*
 * Placement step for a constraint layout: when invoked with a placement scope, it hands the
 * measurables to the measurer to position them.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class OrderedCardLayoutBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
