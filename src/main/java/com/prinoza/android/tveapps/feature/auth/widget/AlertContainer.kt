/*
 * Draws a dismissible alert banner: a shadowed, slightly rounded box in the theme's error color
 * holds a row with the caller's content first and a white close icon last. Tapping the icon calls
 * onCloseClick. The icon is passed with tagId to applyAccessibilityTag.
 */
package com.prinoza.android.tveapps.feature.auth.widget

import androidx.annotation.IdRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

@Composable
fun AlertContainer(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    @IdRes tagId: Int = R.id.unknown,
    content: @Composable RowScope.() -> Unit,
) {

    val context = LocalContext.current

    // Shadow comes before clip so the clip does not cut the shadow off. Background comes before
    // padding so the error color also fills the padded border. The caller's modifier is chained
    // last, so it acts on the space inside the 15/20 dp padding.
    Box(
        modifier = Modifier.shadow(2.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color = MaterialTheme.colorScheme.error)
            .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 15.dp)
            .then(modifier)
    ) {

        // Because content runs in RowScope, it can use weight to take the spare width and push the
        // close icon to the right edge; otherwise the icon sits 10 dp after the content.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {

            content()

            Icon(
                painter = painterResource(R.drawable.ic_close_medium),
                contentDescription = null,
                Modifier.clickable {
                    onCloseClick()
                }.applyAccessibilityTag(tagId, context),
                tint = Color.White
            )
        }

    }

}

@Preview
@Composable
fun AlertContainerPreview() {

    AppTheme {

    }
}
