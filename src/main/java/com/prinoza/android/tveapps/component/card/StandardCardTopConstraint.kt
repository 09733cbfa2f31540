/*
 * Constraint block that pins an element's top to the parent's top and centres it horizontally,
 * leaving its bottom free.
 */
package com.prinoza.android.tveapps.component.card

import androidx.constraintlayout.compose.ConstrainScope

internal object StandardCardTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.centerHorizontallyTo(constrainScope.parent)
    }
}
