package com.prinoza.android.tveapps.component.navigation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the element near the parent's top, offset from the icon's start edge. */
internal class BottomNavItemLabelConstraints(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        top.linkTo(parent.top, margin = 2.dp)
        // Anchored to the icon's start edge, so the offset is 14dp from where the icon begins.
        start.linkTo(iconRef.start, margin = 14.dp)
    }
}
