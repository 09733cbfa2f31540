/*
 * Bundles a title, a video description and info text, with an optional ribbon button that defaults
 * to null when not supplied.
 */
package com.prinoza.android.tveapps.feature.detail.tabs

import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton

data class AboutData(
    val title: String,
    val videoDescription: String,
    val info: String,
    val ribbon: RibbonButton.Data? = null
)
