/*
 * Constraint block that pins an element's end 7 dp in from the parent's end and its bottom 10 dp
 * above the preview's bottom; its top and start stay free.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StandardCardPreviewConstraint internal constructor(private val preview: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 7.dp)
        constrainScope.bottom.linkTo(preview.bottom, margin = 10.dp)
    }
}
