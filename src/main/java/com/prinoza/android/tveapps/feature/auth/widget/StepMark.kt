/*
 * Draws a single 30×5 dp bar, filled with the primary color resource when isActive is true (the
 * default) and with a gray otherwise.
 */
package com.prinoza.android.tveapps.feature.auth.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors

@Composable
fun StepMark(isActive: Boolean = true) {
    val markColor =
        if (isActive) colorResource(id = R.color.primary) else Colors.gray25

    Box(
        modifier = Modifier
            .size(30.dp, 5.dp)
            .background(markColor)
    )
}
