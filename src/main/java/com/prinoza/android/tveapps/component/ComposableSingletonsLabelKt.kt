/*
 * Holds eight ready-made label contents as composable lambda values in one object, so each can be
 * handed around as a value instead of being rebuilt at every call. Each lambda calls Label with a
 * LabelData. The LIVE variants also read dimension resources, so they only work when run inside a
 * composition. LiveLabelView uses lambda_349058167; the others cover text-only, icon-only and
 * text-with-icon labels.
 */
package com.prinoza.android.tveapps.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

// Shared composable contents for the live label view and the label previews.
object ComposableSingletonsLabelKt {

    /**
     * Text plus R.drawable.unknown, which is also LabelData's default icon.
     */
    internal val lambda_77858063: @Composable () -> Unit = {
        Label(LabelData(text = "Mru", iconRes = R.drawable.unknown))
    }

    /**
     * Icon-only label: text keeps LabelData's default, and the icon is lock_keyhole.
     */
    internal val lambda_244375806: @Composable () -> Unit = {
        Label(LabelData(iconRes = R.drawable.lock_keyhole))
    }

    /**
     * PaddingValues takes start, top, end, bottom in that order, so the left and right sides get
     * label_live_padding_horz and the top and bottom get label_padding_vert. The text style is
     * labelDefaultStyle with three fields replaced and the rest kept.
     */
    internal val lambda_349058167: @Composable () -> Unit = {
        Label(
            LabelData(text = "LIVE", iconRes = R.drawable.bolt),
            Modifier,
            colorRes = R.color.brand_primary,
            spacing = dimensionResource(R.dimen.label_live_space_horz),
            iconSize = dimensionResource(R.dimen.label_live_icon_size),
            filter = ColorFilter.tint(Color.Black),
            paddingValues = PaddingValues(
                dimensionResource(R.dimen.label_live_padding_horz),
                dimensionResource(R.dimen.label_padding_vert),
                dimensionResource(R.dimen.label_live_padding_horz),
                dimensionResource(R.dimen.label_padding_vert)
            ),
            style = ComponentsTexStyles.labelDefaultStyle.copy(fontSize = 10.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.5.sp),
        )
    }

    /**
     * Text only; iconRes stays at LabelData's default R.drawable.unknown.
     */
    internal val lambda_333632842: @Composable () -> Unit = {
        Label(LabelData(text = "Mru"))
    }

    /**
     * Builds the same label as lambda_333632842.
     */
    internal val lambda_1675468204: @Composable () -> Unit = {
        Label(LabelData(text = "Mru"))
    }

    /**
     * Same icon-only label as lambda_244375806.
     */
    internal val lambda_1764725240: @Composable () -> Unit = {
        Label(LabelData(iconRes = R.drawable.lock_keyhole))
    }

    /**
     * Shows both the text and the lock_keyhole icon.
     */
    internal val lambda_1992402846: @Composable () -> Unit = {
        Label(LabelData(text = "Mru", iconRes = R.drawable.lock_keyhole))
    }

    /**
     * Matches lambda_349058167 except that no Modifier is passed, so Label's own default for that
     * parameter applies.
     */
    internal val lambda_2086090781: @Composable () -> Unit = {
        Label(
            LabelData(text = "LIVE", iconRes = R.drawable.bolt),
            colorRes = R.color.brand_primary,
            spacing = dimensionResource(R.dimen.label_live_space_horz),
            iconSize = dimensionResource(R.dimen.label_live_icon_size),
            filter = ColorFilter.tint(Color.Black),
            paddingValues = PaddingValues(
                dimensionResource(R.dimen.label_live_padding_horz),
                dimensionResource(R.dimen.label_padding_vert),
                dimensionResource(R.dimen.label_live_padding_horz),
                dimensionResource(R.dimen.label_padding_vert)
            ),
            style = ComponentsTexStyles.labelDefaultStyle.copy(fontSize = 10.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.5.sp),
        )
    }
}
