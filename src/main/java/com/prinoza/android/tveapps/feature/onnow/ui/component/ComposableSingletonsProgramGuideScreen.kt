package com.prinoza.android.tveapps.feature.onnow.ui.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.prinoza.android.tveapps.base.ui.component.Spinner

// Loading spinner content shown inside the program guide's AnimatedVisibility
internal val spinnerLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Spinner()
}
