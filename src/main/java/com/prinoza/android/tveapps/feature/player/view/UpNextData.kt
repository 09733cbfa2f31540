/*
 * Holds an up-next item's title and subtitle, portrait unless specified.
 */
package com.prinoza.android.tveapps.feature.player.view

data class UpNextData(
    val title: String,
    val subtitle: String,
    val isPortrait:Boolean = true
)
