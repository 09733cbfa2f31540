/*
 * Places an element 15 dp below the referenced text and spans it between the parent's start and
 * end edges.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ClearRecentConstraints(
    private val textClearRecent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(textClearRecent.bottom, margin = 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints sizes the width to the span between the start and end links, so the
        // element takes the parent's full width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
