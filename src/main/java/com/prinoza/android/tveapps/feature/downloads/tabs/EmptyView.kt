/*
 * Fills the available space with 24 dp padding and centres a message and a bordered button on both
 * axes. The button only calls back onOpenHome and leaves the navigation itself to the caller.
 */
package com.prinoza.android.tveapps.feature.downloads.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.component.BorderedButton

/** No downloads yet: a line saying so and a button that opens home to find something. */
@Composable
fun EmptyView(onOpenHome: () -> Unit) {
    // Centring on both axes keeps the text and the button together in the middle of the tab,
    // whatever its height.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.downloads_empty_text))
        BorderedButton(text = stringResource(R.string.downloads_empty_button), onClick = onOpenHome)
    }
}
