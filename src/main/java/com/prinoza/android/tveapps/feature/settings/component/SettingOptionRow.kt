/*
 * Builds settings rows: OptionRow lays out a full-width, fixed-height tinted row with a label and
 * trailing content, and ToggleOption fills that content with a switch. The row and the switch each
 * get their own accessibility tag. A tap on the row and a flip of the switch both go through the
 * same onChange callback. The row keeps no state of its own, so the caller must pass the new
 * checked value back in.
 */
package com.prinoza.android.tveapps.feature.settings.component

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.component.Material2Switch
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

/**
 * Translucent white: the 0x1A alpha byte of the ARGB value lets the screen behind show through.
 */
val optionBackground = Color(0x1AFFFFFF)
val contentHorizontalPadding = 20.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OptionRow(
    label: String,
    tag: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(optionBackground)
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick,
            )
            .padding(horizontal = contentHorizontalPadding)
            .applyAccessibilityTag(tag, context),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the trailing content leaves, which pushes the
        // content to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            style = TextStyles.regular14_100
        )
        // Runs the content in this RowScope, so callers can use Row modifiers such as weight.
        content(this)
    }
}

@Composable
fun ToggleOption(
    label: String,
    checked: Boolean,
    @StringRes tag: Int,
    @StringRes switchTag: Int,
    onChange: (Boolean) -> Unit
) {
    val context = LocalContext.current
    OptionRow(
        label = label,
        tag = tag,
        onClick = { onChange(checked.not()) },
        onLongClick = { }
    ) {
        // A track alpha of 1f draws both track colours fully opaque, not at the default
        // translucency.
        val colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.white),
            checkedTrackColor = colorResource(id = R.color.brand_primary),
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = colorResource(R.color.white),
            uncheckedTrackColor = colorResource(R.color.gray600),
            uncheckedTrackAlpha = 1f
        )
        Material2Switch(
            checked = checked,
            onCheckedChange = onChange,
            modifier = Modifier.applyAccessibilityTag(switchTag, context),
            colors = colors
        )
    }
}
