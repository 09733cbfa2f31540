/*
 * Renders a white, slightly rounded text button whose label switches between the see-more and
 * see-less strings according to isCollapsed, plus a themed preview of it. The button keeps no
 * state of its own, so the caller must change isCollapsed in onClick for the label to change.
 */
package com.prinoza.android.tveapps.feature.detail.series.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.DetailScreenTextStyles

/**
 * Preview shows the collapsed state, so the see-more label, with a click that does nothing.
 */
@Pixel4Preview
@Composable
private fun SeeMoreButtonPreview() {
    AppTheme {
        CollapseButton(
            isCollapsed = true,
            onClick = {}
        )
    }
}

@Composable
fun CollapseButton(
    isCollapsed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Width never drops below 120dp however short the label is, unless the incoming modifier
    // constrains it more tightly.
    TextButton(
        onClick = onClick,
        modifier = modifier.widthIn(min = 120.dp),
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White
        )
    ) {
        // A true isCollapsed picks the see-more string and false picks see-less.
        Text(
            text = stringResource(id = if (isCollapsed) R.string.episodes_see_more_label else R.string.episodes_see_less_label),
            style = DetailScreenTextStyles.episodeSizeToggle
        )
    }
}
