/*
 * Holds width and height in dp; negative values mean match-parent or wrap-content, the default.
 */
package com.prinoza.android.tveapps.base.ui.common

data class Size(
    val widthInDp: Float = WRAP_CONTENT,
    val heightInDp: Float = WRAP_CONTENT,
) {
    companion object {
        const val MATCH_PARENT = -1f
        const val WRAP_CONTENT = -2f
    }
}
