package com.prinoza.android.tveapps.base.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

import com.prinoza.android.tveapps.appBase.R

val BrandHorizontalGradient: Brush
    @Composable
    get() = Brush.horizontalGradient(
        listOf(
            colorResource(R.color.gradient_start),
            colorResource(R.color.gradient_end)
        )
    )
