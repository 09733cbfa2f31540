/*
 * Anchors an element 16 dp under a horizontal barrier at the parent's start edge, keeping its
 * content width since no end link or Dimension is set.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BarrierStartListConstraints(
    private val horizontalBarrier: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalBarrier.bottom, margin = 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
