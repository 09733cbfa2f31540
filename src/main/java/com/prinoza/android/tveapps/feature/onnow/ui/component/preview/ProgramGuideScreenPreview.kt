/*
 * Declares two composables that each wrap an empty body in AppTheme; only the first carries the
 * @Pixel4Preview annotation.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component.preview

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

@Pixel4Preview
@Composable
fun ProgramGuidePreview() {
    AppTheme {
    }
}

@Composable
fun ProgramGuideLockedPreview() {
    AppTheme {
    }
}
