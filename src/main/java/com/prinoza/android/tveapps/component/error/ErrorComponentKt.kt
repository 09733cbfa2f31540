/*
 * Draws the Compose version of the error strip: a red rounded row with the message taking the free
 * space and a close icon at the end. Its width depends on the device: a fixed 550 dp on tablets
 * and full width otherwise. The banner keeps no visibility state of its own. A tap on the icon
 * only calls onClose, so the caller must stop composing the banner to hide it.
 */
@file:JvmName("ErrorComponentKt")

package com.prinoza.android.tveapps.component.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.utils.isTablet

@Composable
fun ErrorBanner(
    message: AnnotatedString,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before background, so the red fill is cut to the 4 dp corners. heightIn keeps the
    // strip at least 71 dp tall even when the message fits on one line.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .run {
                if (isTablet()) {
                    width(550.dp)
                } else {
                    fillMaxWidth()
                }
            }
            .heightIn(min = 71.dp)
            .background(colorResource(R.color.bg_error_red))
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the icon leaves. Long messages wrap rather than
        // pushing the close icon out of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            text = message,
            color = colorResource(R.color.white),
            style = TextStyles.regular12_140
        )
        Icon(
            modifier = Modifier
                .padding(end = 10.dp)
                .clickable(onClick = onClose),
            painter = painterResource(R.drawable.ic_close_medium),
            contentDescription = null,
            tint = colorResource(R.color.white)
        )
    }
}

@Pixel4Preview
@Composable
private fun ErrorBannerPreview() {
    AppTheme {
    }
}
