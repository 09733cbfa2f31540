package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints that link all four sides to the parent constraint layout.
 */
private object FillParentConstraints : (ConstrainScope) -> Unit {
    /**
     * Width and height keep their default, so the item is centred in the parent rather than
     * stretched.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
