/*
 * Constraint block that stretches an element between the parent's start and end and aligns its
 * bottom with the preview's bottom, leaving its top free.
 */
package com.prinoza.android.tveapps.component.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StandardCardFillConstraint internal constructor(private val preview: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(preview.bottom)
    }
}
