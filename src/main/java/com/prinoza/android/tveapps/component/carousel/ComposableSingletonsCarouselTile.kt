/*
 * Holds two stored composable lambdas, `lambda$-156396959` and `lambda$-1914183765`, each drawing
 * a CarouselTile from previewData at a fixed width of 150.dp.
 */
package com.prinoza.android.tveapps.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ComposableSingletonsCarouselTile {
    internal val `lambda$-156396959`: @Composable () -> Unit = {
        CarouselTile(
            previewData = previewData,
            width = 150.dp
        )
    }
    internal val `lambda$-1914183765`: @Composable () -> Unit = {
        CarouselTile(
            previewData = previewData,
            width = 150.dp
        )
    }
}
