/*
 * Renders a full-width top bar with the brand logo pinned to the start and a pill-shaped sign-in
 * button at the end that calls onSignInClick. The bar is pushed clear of the system bars. It is
 * drawn over a vertical gradient that runs from solid black at the top to fully transparent at the
 * bottom, so whatever lies beneath shows through more toward the lower edge.
 */
package com.prinoza.android.tveapps.feature.auth.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.RoadblockTextStyles

@Composable
fun RoadblockToolbar(
    modifier: Modifier = Modifier,
    onSignInClick: () -> Unit = {},
) {

    val context = LocalContext.current

    val authenticateText = stringResource(R.string.sign_in)

    // systemBarsPadding comes before background and height, so the gradient covers only the bar
    // and not the inset area, and 59 dp is the bar's own height below the insets. The end color's
    // alpha is zero, which makes the gradient fade out.
    Box(
        modifier = Modifier.fillMaxWidth()
            .systemBarsPadding()
            .background(
                brush = Brush.verticalGradient(listOf(Color(0xFF000000), Color(0x003F3F3FL)))
            )
            .height(59.dp)
            .padding(horizontal = 15.dp)
            .then(modifier)
    ) {

        Image(
            painter = painterResource(R.drawable.ic_brand_logo),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart).applyAccessibilityTag(
                R.id.iv_channel_logo,
                context
            )
        )

        // A 100 dp corner radius is more than half the pill's height, so both ends are fully
        // rounded. Background is drawn before the inner padding, so the dark fill also covers the
        // 17 dp by 7.5 dp margin around the text.
        Text(
            text = authenticateText,
            modifier = Modifier
                .clip(RoundedCornerShape(100.dp))
                .background(color = Color(0xFF0C0D0E))
                .padding(horizontal = 17.dp, vertical = 7.5.dp)
                .clickable(onClick = onSignInClick)
                .align(Alignment.CenterEnd)
                .applyAccessibilityTag(R.id.tv_auth_text, context),
            style = RoadblockTextStyles.ToolbarAction,
        )
    }


}
