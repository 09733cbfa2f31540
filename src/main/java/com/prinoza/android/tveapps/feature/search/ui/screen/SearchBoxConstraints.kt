/*
 * Places an element 5 dp below the search box and stretches it between the parent's edges, with 16
 * dp insets on each side.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SearchBoxConstraints(
    private val boxSearch: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(boxSearch.bottom, margin = 5.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 16.dp)
        // The width is the parent width minus 32 dp of insets; for example, a 360 dp parent gives
        // 328 dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
