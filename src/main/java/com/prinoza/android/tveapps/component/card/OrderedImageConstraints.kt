/*
 * Pins the element to its parent's top and, by linking both sides, centres it horizontally.
 */
package com.prinoza.android.tveapps.component.card

import androidx.constraintlayout.compose.ConstrainScope

private object OrderedImageConstraints: (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) = with (scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
