/*
 * Provides shared styling: a horizontal brand gradient built from two color resources, and a font
 * family mapping the bundled Inter regular and semibold files to their weights.
 */
package com.prinoza.android.tveapps.base.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.prinoza.android.tveapps.appBase.R

val BrandHorizontalGradient: Brush
    /**
     * The getter is composable because colorResource resolves against the current composition's
     * resources, so the brush can only be read inside composition and is rebuilt on each read.
     */
    @Composable
    get() = Brush.horizontalGradient(
        listOf(
            colorResource(R.color.gradient_start),
            colorResource(R.color.gradient_end)
        )
    )

/** Inter, the bundled family the molecules' text uses: regular and semibold. */
val interFontFamily = FontFamily(
    Font(R.font.inter_regular_400, FontWeight.Normal),
    Font(R.font.inter_semibold_600, FontWeight.SemiBold),
)
