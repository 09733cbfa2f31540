/*
 * Chooses how to render a channel row. When linear playback is enabled and the channel's type is
 * LINEAR, it shows LinearRow with only the brand. Otherwise it shows FastRow with the channel and
 * its rowIndex. The accessibility tag, which needs the current Context, depends on the branch and
 * on the channel type.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.ifElse
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.SourceType

@Composable
fun ChannelRow(
    channel: Channel,
    isLinearEnabled: Boolean,
    brand: String,
    showLabel: Boolean = true,
    rowIndex: Int = 1,
    modifier: Modifier = Modifier,
) {
    val context: Context = LocalContext.current

    // Both conditions must hold. A LINEAR channel with isLinearEnabled false still goes to
    // FastRow.
    if (isLinearEnabled && channel.type == SourceType.LINEAR) {
        LinearRow(brand, showLabel, modifier.applyAccessibilityTag(R.id.brand_channel_item, context))
    } else {
        // ifElse gets the LINEAR check, with the brand-tagged modifier as its first candidate and
        // the fast-tagged modifier as its second.
        val updatedModifier = modifier.ifElse(
            channel.type == SourceType.LINEAR,
            modifier.applyAccessibilityTag(R.id.brand_channel_item, context),
            modifier.applyAccessibilityTag(R.id.fast_channel_item, context)
        )
        FastRow(channel, showLabel, rowIndex, updatedModifier)
    }
}
