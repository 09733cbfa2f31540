/*
 * Draws a scrollable page from RoadblockViewModel's data and features, and leaves every action to
 * the three callbacks. The texts come first, then sign-up and sign-in, then the feature lists,
 * each a title followed by its image tiles, and last the FAQ link and the legal text. Optional
 * texts are skipped when empty.
 */
package com.prinoza.android.tveapps.feature.auth.roadblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import org.koin.androidx.compose.koinViewModel

/** The auth flow's first screen: the offer, its features, and the ways in. */
@Composable
fun RoadblockScreen(
    onSignUp: () -> Unit,
    onSignIn: () -> Unit,
    onFaq: () -> Unit,
    model: RoadblockViewModel = koinViewModel(),
) {
    val data by model.data.collectAsStateWithLifecycle()
    val features by model.features.collectAsStateWithLifecycle()
    // verticalScroll comes before padding, so the padding scrolls with the content instead of
    // framing it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(data.header, style = MaterialTheme.typography.headlineMedium)
        Text(data.description, style = MaterialTheme.typography.bodyLarge)
        // Empty price texts are dropped, so with only priceText2 set a single line appears.
        listOf(data.priceText1, data.priceText2).filter { it.isNotEmpty() }.forEach {
            Text(it, style = MaterialTheme.typography.titleMedium)
        }
        FlatButton(text = stringResource(R.string.sign_up_text), onClick = onSignUp, modifier = Modifier.fillMaxWidth())
        BorderlessButton(text = stringResource(R.string.sign_in_button_text), onClick = onSignIn)
        if (data.featureHeader.isNotEmpty()) Text(data.featureHeader, style = MaterialTheme.typography.titleMedium)
        // features starts empty and fills once the view model's load finishes, so the page first
        // appears without this section.
        features.forEach { list ->
            Text(list.name, style = MaterialTheme.typography.titleSmall)
            list.tiles.forEach {
                // The fixed 16:9 ratio reserves each tile's height before its image loads. A null
                // contentDescription leaves the tiles out of accessibility announcements.
                AsyncImage(model = imageRequestBuilder(it), contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            }
        }
        BorderlessButton(text = stringResource(R.string.settings_faq), onClick = onFaq)
        if (data.legal.isNotEmpty()) Text(data.legal, style = MaterialTheme.typography.bodySmall)
    }
}
