/*
 * Draws the on-now title as one centered text in a full-width row. Only a tablet with variant 1
 * gets the compact form; a phone, or any other variant on a tablet, gets the standard form.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.utils.isTablet

/**
 * variant is only ever compared with 1, so every other value, such as 0 or 2, behaves the same.
 */
@Composable
fun HeaderRow(variant: Int = 1) {
    val context = LocalContext.current
    // Compact form uses 12 dp padding with onNowHeader copied at 12 sp; the standard form uses 16
    // dp padding with onNowHeader unchanged.
    Row(
        modifier = if (isTablet() && variant == 1) Modifier
            .fillMaxWidth()
            .padding(12.dp) else Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            stringResource(R.string.on_now_title),
            modifier = Modifier.applyAccessibilityTag(R.id.on_now_label, context),
            style = if (isTablet() && variant == 1) TextStyles.onNowHeader.copy(fontSize = 12.sp) else TextStyles.onNowHeader,
        )
    }

}
