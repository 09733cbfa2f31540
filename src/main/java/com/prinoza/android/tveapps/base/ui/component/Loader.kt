/*
 * Shows a looping preloader animation, either alone through Spinner or through LoadingOverlay,
 * which centres Spinner on a tinted box.
 */
package com.prinoza.android.tveapps.base.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.prinoza.android.tveapps.appBase.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun Spinner(
    modifier: Modifier = Modifier
) {
    // The composition loads asynchronously, and until it is ready the delegated value is null and
    // nothing is drawn.
    val compositeResult by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.preloader),
    )
    LottieAnimation(
        composition = compositeResult,
        iterations = Int.MAX_VALUE,
        modifier = Modifier
            .size(dimensionResource(R.dimen.spinner_size))
            .then(modifier)
    )
}

@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(colorResource(R.color.loading_background_color))
            .clickable {}
    ) {
        Spinner(Modifier.align(Alignment.Center))
    }
}
