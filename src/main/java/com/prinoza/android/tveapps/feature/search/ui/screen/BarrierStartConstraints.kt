/*
 * Places an element 16 dp below a horizontal barrier, aligned to the parent's start; with no end
 * link or width set, it keeps its own measured width.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BarrierStartConstraints(
    private val horizontalBarrier: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalBarrier.bottom, margin = 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
