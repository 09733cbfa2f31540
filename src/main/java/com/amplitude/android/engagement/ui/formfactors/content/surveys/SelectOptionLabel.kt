/*
 * Draws the fixed prompt "Select an option" in the content font of the current NudgeTheme.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.amplitude.android.engagement.ui.theme.NudgeTheme

@Composable
internal fun SelectOptionLabel() {
    Text(
        text = "Select an option",
        style = NudgeTheme.theme.contentFont(),
    )
}
