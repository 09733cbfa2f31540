/*
 * Places an element 16 dp below a horizontal barrier and stretches it across the parent's full
 * width, as a block passed to constrainAs.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BarrierFillWidthConstraints(
    private val horizontalBarrier: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalBarrier.bottom, margin = 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints needs both the start and end links above; the width becomes the gap
        // between them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
