package com.prinoza.android.tveapps.component.navigation

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the item to the parent's top, start and end edges. */
internal class BottomNavItemEdgeConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        top.linkTo(parent.top)
        // Start and end both link to parent, centring the item horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
