/*
 * Holds three composable lambdas that draw ProgressBar samples: two identical green 150.dp boxes,
 * each showing six bars at fixed percent values, and one lone bar at 30 percent. Each lambda is
 * stored as a val in an object, so it is built once and the same instance is used on every call.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.core.domain.model.PercentProgress

object `ComposableSingletons$ProgressBarKt` {

    // Progress bars at 0, 1, 30, 50, 99 and 100 percent, stacked 20.dp apart in a green box
    internal val `lambda$39410551`: @Composable () -> Unit = {
        Box(Modifier.background(Color.Green).width(150.dp).height(150.dp)) {
            // Box places each child at its top-start corner, so only the rising top padding keeps
            // the bars from drawing over one another. The 5.dp start and end padding leave each
            // bar 140.dp wide (150 − 5 − 5).
            ProgressBar(Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(0))
            ProgressBar(Modifier.padding(start = 5.dp, top = 30.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(1))
            // The values cover both ends of the range, the values just inside them, and two
            // midpoints.
            ProgressBar(Modifier.padding(start = 5.dp, top = 50.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(30))
            ProgressBar(Modifier.padding(start = 5.dp, top = 70.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(50))
            ProgressBar(Modifier.padding(start = 5.dp, top = 90.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(99))
            // The last bar starts 110.dp down, leaving 40.dp of the 150.dp box below its top edge.
            ProgressBar(Modifier.padding(start = 5.dp, top = 110.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(100))
        }
    }

    /**
     * Same layout and values as the lambda above, kept as a separate instance.
     */
    internal val `lambda$242188917`: @Composable () -> Unit = {
        Box(Modifier.background(Color.Green).width(150.dp).height(150.dp)) {
            ProgressBar(Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(0))
            ProgressBar(Modifier.padding(start = 5.dp, top = 30.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(1))
            ProgressBar(Modifier.padding(start = 5.dp, top = 50.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(30))
            ProgressBar(Modifier.padding(start = 5.dp, top = 70.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(50))
            ProgressBar(Modifier.padding(start = 5.dp, top = 90.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(99))
            ProgressBar(Modifier.padding(start = 5.dp, top = 110.dp, end = 5.dp).fillMaxWidth(), progress = PercentProgress(100))
        }
    }

    /**
     * No modifier is passed, so the bar uses ProgressBar's default modifier and takes no fixed
     * size or padding from this lambda.
     */
    internal val `lambda$_683280067`: @Composable () -> Unit = {
        ProgressBar(progress = PercentProgress(30))
    }
}
