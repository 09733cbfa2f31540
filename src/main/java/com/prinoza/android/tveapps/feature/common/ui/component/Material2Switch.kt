/*
 * Wraps the Material 2 Switch and passes every argument straight through. The only change is that
 * when no colours are given, it builds switch colours from the app's colour resources.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

@Composable
fun Material2Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors? = null
) {
    // Both track alphas are set to 1f, so the checked and unchecked tracks are drawn at the full
    // opacity of their resource colours.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        // Without explicit colors, fall back to the app's themed switch colors
        colors = colors ?: SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.on_primary),
            uncheckedThumbColor = colorResource(R.color.white),
            checkedTrackColor = colorResource(R.color.primary),
            checkedTrackAlpha = 1f,
            uncheckedTrackColor = colorResource(R.color.gray600),
            uncheckedTrackAlpha = 1f
        )
    )
}

@Preview
@Composable
private fun Material2SwitchPreview () {
    AppTheme {

    }
}
