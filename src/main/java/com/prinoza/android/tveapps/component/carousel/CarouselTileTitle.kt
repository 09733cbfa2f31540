/*
 * Shows a tile's title either as a logo image, when titleUrl is non-empty and passes isUrl, or
 * otherwise as plain text. The isLarge flag sets the width and the height cap in each case.
 */
package com.prinoza.android.tveapps.component.carousel

import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.TitleLogo
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.extentions.isUrl

/**
 * Title.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CarouselTileTitle(data: PriorityFeatureCard.Data, isLarge: Boolean, context: Context) {
    if (data.titleUrl.isNotEmpty() && data.titleUrl.isUrl()) {
        // The logo is 280dp wide with a height cap of 120dp on large tiles, and 252dp wide with a
        // cap of 100dp on small ones. It is tagged with iv_logo and the title text.
        TitleLogo(
            url = data.titleUrl,
            modifier = Modifier.width(
                if (isLarge) 280.dp else 252.dp
            )
                .heightIn(max = if (isLarge) 120.dp else 100.dp)
                .applyAccessibilityTag(
                    R.id.iv_logo,
                    context,
                    data.title
                ),
        )
    } else {
        // As a fallback, the title text wraps to at most two lines and ends with an ellipsis if it
        // is longer.
        Text(
            modifier = if (isLarge) {
                // On large tiles, the text is capped at 77dp of height and gets only sizing; the
                // tag modifiers below are added only in the small branch.
                Modifier
                    .width(280.dp)
                    .heightIn(max = 77.dp)
            } else {
                Modifier
                    .width(252.dp)
                    .heightIn(max = 100.dp)
                    .semantics {
                        // With testTagsAsResourceId set to true, the test tag is exposed as the
                        // view's resource id to UI test tools.
                        testTagsAsResourceId = true
                        // getResourceName returns the fully qualified name of tv_title, including
                        // the package and type, and this becomes the tag.
                        testTag = context.resources.getResourceName(R.id.tv_title)
                    }
                    .applyAccessibilityTag(
                        R.id.tv_title,
                        context,
                        data.title
                    )
            },
            text = data.title,
            style = ComponentsTexStyles.metaInfoTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
