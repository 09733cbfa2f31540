/*
 * Keeps two composable lambdas in singleton fields, so every use reads the same instance: one
 * draws a white close icon, the other renders a season picker row.
 */
package com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerItemData

object `ComposableSingletons$SeasonPickerDialogKt` {

    /**
     * The content description comes from a string resource, so screen readers announce the icon;
     * the tint is white.
     */
    internal val `lambda$892225867`: @Composable () -> Unit = @Composable {
        Icon(
            painterResource(R.drawable.ic_close),
            stringResource(R.string.close),
            tint = Color.White
        )
    }

    /**
     * Passes item, isSelected and isEnabled straight through to SeasonPickerItem in the same
     * order.
     */
    internal val `lambda$-622591425`:
        @Composable (
            item: SeasonPickerItemData,
            isSelected: Boolean,
            isEnabled: Boolean
        ) -> Unit
        =
        @Composable { item, isSelected, isEnabled ->
            SeasonPickerItem(
                item,
                isSelected,
                isEnabled
            )
        }
}
