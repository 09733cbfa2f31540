/*
 * Renders a vertical list of earlier search strings as full-width white text rows, each of which
 * hands its own string back through onQueryClick when clicked. When the list is empty nothing is
 * emitted at all, not even the Column, so the caller's modifier has no effect in that case.
 */
package com.prinoza.android.tveapps.feature.search.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

@Composable
fun SearchRecentQueriesList(
    searchRequests: List<String>,
    onQueryClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (searchRequests.isNotEmpty()) {
        Column(modifier = modifier) {
            searchRequests.forEach { request ->
                Text(
                    text = request,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .clickable {
                            // The lambda captures this row's request, so a click passes that exact
                            // string to the callback, even when the same text appears in more than
                            // one row.
                            onQueryClick(request)
                        },
                    style = TextStyles.regular16_100.copy(color = Color.White)
                )
            }
        }
    }
}
