/*
 * Draws a ScreenListItem.Title as upper-cased semibold white text, padded with list dimension
 * resources, and tags it for accessibility with a description built from the related list position
 * and the title. An empty title emits nothing.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

@Composable
fun ListItemTitle(
    item: ScreenListItem.Title,
    modifier: Modifier = Modifier
) {
    // With an empty title no Text is composed, so no padding space is taken either.
    item.title.takeIf { it.isNotEmpty() }?.let {
        val context = LocalContext.current
        Text(
            text = it.uppercase(),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.vertical_list_item_horizontal_spacing),
                    top = dimensionResource(R.dimen.grid_title_vertical_space),
                    bottom = dimensionResource(R.dimen.grid_title_vertical_space)
                )
                .then(modifier)
                .applyAccessibilityTag(
                    tag = R.id.list_title,
                    context,
                    description = "${item.relatedToListPosition} $it"
                ),
            style = TextStyles.b1SemiBold,
            color = colorResource(id = R.color.white)
        )
    }
}
