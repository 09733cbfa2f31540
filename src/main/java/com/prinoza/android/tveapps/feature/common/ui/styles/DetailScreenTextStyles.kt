/*
 * Supplies the detail screen's text styles as composable getters. Each read builds a fresh
 * TextStyle that copies the font family from the ambient LocalTextStyle. The file also holds one
 * plain color constant, which can be read outside composition.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Text styles for the detail screen.
 */
object DetailScreenTextStyles {
    
    /**
     * Episode size toggle text style
     */
    val episodeSizeToggle: TextStyle
        /**
         * This getter must be read inside composition because it reads LocalTextStyle.current. It
         * gives opaque black 14sp text with no alignment set.
         */
        @Composable
        get() = TextStyle(
            color = Color(0xFF000000),
            fontSize = 14.sp,
            fontFamily = LocalTextStyle.current.fontFamily
        )
    
    /**
     * Episode filter text style
     */
    val episodeFilter: TextStyle
        /**
         * This gives centered white 14sp text. Its font family follows whatever LocalTextStyle
         * provides where the getter is read.
         */
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = LocalTextStyle.current.fontFamily,
            textAlign = TextAlign.Center
        )
    
    /**
     * Filter button inactive color
     */
    val filterButtonInactive = Color(0xFF5C5C6E)
}
