/*
 * Positions an element 15 dp below the referenced text element and pins it to the parent's start,
 * leaving the width to the element's own content.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowTextStartConstraints(
    private val textNoResult: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(textNoResult.bottom, margin = 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
