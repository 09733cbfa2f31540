/*
 * Constraint block that places an element directly under the preview, centres it horizontally in
 * the parent and pins its bottom to the parent's bottom.
 */
package com.prinoza.android.tveapps.component.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StandardCardBelowPreviewConstraint internal constructor(private val preview: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(preview.bottom)
        constrainScope.centerHorizontallyTo(constrainScope.parent)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
