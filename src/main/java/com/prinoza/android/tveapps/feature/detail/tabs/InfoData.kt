/*
 * Immutable holder of a title, video description and info text, plus an optional ribbon button
 * that defaults to null.
 */
package com.prinoza.android.tveapps.feature.detail.tabs

import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton

data class InfoData(
    val title: String,
    val videoDescription: String,
    val info: String,
    val ribbon: RibbonButton.Data? = null,
)
