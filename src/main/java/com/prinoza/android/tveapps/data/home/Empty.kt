/*
 * A screen item with no content beyond its slug, which defaults to empty.
 */
package com.prinoza.android.tveapps.data.home

data class Empty(
    override val slug: String = ""
) : ScreensItem()
